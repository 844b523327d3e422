// Part of the stand-in of Minecraft/NeoForge (see README): a status effect; its id is its registry key.
package net.minecraft.world.effect;

/**
 * Minecraft's takes a category and colour.
 */
public class MobEffect {
}
