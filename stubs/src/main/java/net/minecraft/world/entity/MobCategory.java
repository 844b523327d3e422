// Part of the stand-in of Minecraft/NeoForge (see README): the spawn category of an entity type.
package net.minecraft.world.entity;

/**
 * Minecraft has more categories, with spawn limits.
 */
public enum MobCategory {
    MONSTER,
    CREATURE,
    WATER_CREATURE,
    MISC
}
