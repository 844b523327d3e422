// Part of the stand-in of Minecraft/NeoForge (see README): that an item is eaten or drunk.
package net.minecraft.world.item.component;

/**
 * Empty, unlike the game's, which holds eating time, sound and effects.
 */
public record Consumable() {
}
