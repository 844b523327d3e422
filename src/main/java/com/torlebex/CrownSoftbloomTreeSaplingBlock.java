/*
 * Sapling whose overrides give CrownTreeSaplingBlock ModBlocks.SOFTBLOOM_LOG and SOFTBLOOM_LEAVES;
 * both return the suppliers themselves, so each block is fetched only when a caller invokes get.
 */
package com.torlebex;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CrownSoftbloomTreeSaplingBlock extends CrownTreeSaplingBlock {
    public CrownSoftbloomTreeSaplingBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected Supplier<? extends Block> logSupplier() {
        return ModBlocks.SOFTBLOOM_LOG;
    }

    @Override
    protected Supplier<? extends Block> leavesSupplier() {
        return ModBlocks.SOFTBLOOM_LEAVES;
    }
}
