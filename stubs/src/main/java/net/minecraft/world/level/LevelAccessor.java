// Part of the stand-in of Minecraft/NeoForge (see README): a level that can be read and written.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor extends LevelReader {
    /** Sets a block; flags are Block.UPDATE_*. True when the block changed. */
    boolean setBlock(BlockPos pos, BlockState state, int flags);

    MinecraftServer getServer();
}
