// Part of the stand-in of Minecraft/NeoForge (see README): a key press (GLFW key code, scan code, modifiers).
package net.minecraft.client.input;

public record KeyEvent(int key, int scancode, int modifiers) {
}
