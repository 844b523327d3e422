// Part of the stand-in of Minecraft/NeoForge (see README): the build height of a dimension.
package net.minecraft.world.level.dimension;

/**
 * Only the build height; the game's record holds many more settings.
 */
public record DimensionType(int minY, int height) {
}
