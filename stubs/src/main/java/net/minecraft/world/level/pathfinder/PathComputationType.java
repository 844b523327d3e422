// Part of the stand-in of Minecraft/NeoForge (see README): the way a mob would pass a block.
package net.minecraft.world.level.pathfinder;

/**
 * Only LAND here; Minecraft also has WATER and AIR.
 */
public enum PathComputationType {
    LAND
}
