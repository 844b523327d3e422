package com.torlebex;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Base of the Crown leaves. ModBlocks gives them random ticks; on each one, leaves with no log of their own within
 * reach decay.
 */
public class CrownLeavesBlock extends LeavesBlock {
    /**
     * How far, in blocks along each axis, a log of their own may stand from leaves that stay.
     */
    private static final int REACH = 6;

    public CrownLeavesBlock(float leafParticleChance, BlockBehaviour.Properties properties) {
        super(leafParticleChance, properties);
    }

    /**
     * The log these leaves belong to; each Crown family overrides it with its own log.
     */
    protected Supplier<? extends Block> logSupplier() {
        return ModBlocks.CROWN_WOOD_LOG;
    }

    /**
     * This replaces LeavesBlock's own decay: PERSISTENT and DISTANCE are not read here.
     */
    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        Block log = logSupplier().get();
        // A 13x13x13 cube (REACH 6 each way) is 2197 lookups per tick. The scan stops at the first
        // matching log, connected to these leaves or not.
        for (int x = -REACH; x <= REACH; x++) {
            for (int y = -REACH; y <= REACH; y++) {
                for (int z = -REACH; z <= REACH; z++) {
                    if (level.getBlockState(pos.offset(x, y, z)).is(log)) {
                        return;
                    }
                }
            }
        }
        // The cell is set to air here and nothing is dropped.
        level.removeBlock(pos, false);
    }
}
