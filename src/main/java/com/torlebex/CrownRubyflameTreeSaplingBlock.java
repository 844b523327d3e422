/*
 * Sapling whose overrides give CrownTreeSaplingBlock ModBlocks.RUBYFLAME_LOG and RUBYFLAME_LEAVES;
 * both return the suppliers themselves, so each block is fetched only when a caller invokes get.
 */
package com.torlebex;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CrownRubyflameTreeSaplingBlock extends CrownTreeSaplingBlock {
    public CrownRubyflameTreeSaplingBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected Supplier<? extends Block> logSupplier() {
        return ModBlocks.RUBYFLAME_LOG;
    }

    @Override
    protected Supplier<? extends Block> leavesSupplier() {
        return ModBlocks.RUBYFLAME_LEAVES;
    }
}
