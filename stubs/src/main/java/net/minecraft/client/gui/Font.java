// Part of the stand-in of Minecraft/NeoForge (see README): the client's font, handed to text drawing.
package net.minecraft.client.gui;

public final class Font {
}
