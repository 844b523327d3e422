// Part of the stand-in of Minecraft/NeoForge (see README): something blocks can be read from.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public interface BlockGetter {
    BlockState getBlockState(BlockPos pos);

    /**
     * Always empty, unlike Minecraft, which gives the fluid there.
     */
    default FluidState getFluidState(BlockPos pos) {
        return FluidState.EMPTY;
    }
}
