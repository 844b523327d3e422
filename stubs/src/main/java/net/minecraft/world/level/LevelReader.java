// Part of the stand-in of Minecraft/NeoForge (see README): a level that can be read: blocks and biomes.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.dimension.DimensionType;

public interface LevelReader extends BlockGetter {
    DimensionType dimensionType();

    Holder<Biome> getBiome(BlockPos pos);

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
