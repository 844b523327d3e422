// Part of the stand-in of Minecraft/NeoForge (see README): a colour packed as 0xRRGGBBAA.
package net.minecraft.util;

public record ColorRGBA(int rgba) {
}
