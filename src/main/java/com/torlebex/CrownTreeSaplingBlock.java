package com.torlebex;

import java.util.function.Supplier;

import com.torlebex.tree.TorlebexExtraTreeGenerator;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Base of the Crown saplings. ModBlocks gives them random ticks; on one, the sapling grows into a tree of its log with
 * its leaves around the trunk, unless the space is taken.
 */
public class CrownTreeSaplingBlock extends BushBlock {
    /**
     * Passed unchanged to the generator for every family: overrides change the blocks, never the
     * shape.
     */
    private static final int TREE_HEIGHT = 5;
    private static final int CANOPY_RADIUS = 2;

    public CrownTreeSaplingBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * The trunk block; each Crown family overrides it with its own log.
     */
    protected Supplier<? extends Block> logSupplier() {
        return ModBlocks.CROWN_WOOD_LOG;
    }

    /**
     * The canopy block; each Crown family overrides it with its own leaves.
     */
    protected Supplier<? extends Block> leavesSupplier() {
        return ModBlocks.CROWN_WOOD_LEAVES;
    }

    /**
     * Each random tick tries to grow. There is no stage or chance roll, so growth comes on the
     * first tick the generator accepts.
     */
    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Both suppliers are resolved at tick time, after registration.
        TorlebexExtraTreeGenerator.grow(level, pos, logSupplier().get(), leavesSupplier().get(), TREE_HEIGHT, CANOPY_RADIUS);
    }
}
