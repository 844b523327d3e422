// Part of the stand-in of Minecraft/NeoForge (see README): a level that can be read: blocks, heights, chunks.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.Heightmap;

public interface LevelReader extends BlockGetter {
    DimensionType dimensionType();

    /** The y just above the highest block of that column that the heightmap type counts. */
    int getHeight(Heightmap.Types type, int x, int z);

    Holder<Biome> getBiome(BlockPos pos);

    /** Whether the chunk at that position exists already (reading a block elsewhere generates its chunk). */
    boolean hasChunkAt(BlockPos pos);

    default int getMinY() {
        return dimensionType().minY();
    }

    /** The highest y a block can be at. */
    default int getMaxY() {
        return dimensionType().minY() + dimensionType().height() - 1;
    }

    default boolean isEmptyBlock(BlockPos pos) {
        return getBlockState(pos).isAir();
    }
}
