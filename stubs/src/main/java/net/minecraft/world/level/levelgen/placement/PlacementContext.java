// Part of the stand-in of Minecraft/NeoForge (see README): the level a feature is being placed in.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;

public class PlacementContext {
    private final WorldGenLevel level;

    public PlacementContext(WorldGenLevel level) {
        this.level = level;
    }

    public int getMinY() {
        return level.getMinY();
    }

    /** The height of the world that generation may fill. */
    public int getGenDepth() {
        // Taken from the dimension's height; the game asks the chunk generator for its depth.
        return level.dimensionType().height();
    }

    public BlockState getBlockState(BlockPos pos) {
        return level.getBlockState(pos);
    }
}
