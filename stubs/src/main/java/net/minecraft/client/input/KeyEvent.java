// Part of the stand-in of Minecraft/NeoForge (see README): a key press, by its GLFW key code.
package net.minecraft.client.input;

public record KeyEvent(int key) {
}
