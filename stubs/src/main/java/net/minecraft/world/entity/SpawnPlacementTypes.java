// Part of the stand-in of Minecraft/NeoForge (see README): the spawn placement types the mod uses.
package net.minecraft.world.entity;

/**
 * Minecraft's ON_GROUND also rejects fluids, not only solid blocks.
 */
public final class SpawnPlacementTypes {
    /** Solid ground below, and room: neither the block nor the one above it is solid. */
    public static final SpawnPlacementType ON_GROUND = (level, pos, type) -> level.getBlockState(pos.below()).isSolid()
            && !level.getBlockState(pos).isSolid() && !level.getBlockState(pos.above()).isSolid();

    private SpawnPlacementTypes() {
    }
}
