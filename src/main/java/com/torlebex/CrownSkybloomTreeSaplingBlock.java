/*
 * Sapling whose overrides give CrownTreeSaplingBlock ModBlocks.SKYBLOOM_LOG and SKYBLOOM_LEAVES;
 * both return the suppliers themselves, so each block is fetched only when a caller invokes get.
 */
package com.torlebex;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CrownSkybloomTreeSaplingBlock extends CrownTreeSaplingBlock {
    public CrownSkybloomTreeSaplingBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected Supplier<? extends Block> logSupplier() {
        return ModBlocks.SKYBLOOM_LOG;
    }

    @Override
    protected Supplier<? extends Block> leavesSupplier() {
        return ModBlocks.SKYBLOOM_LEAVES;
    }
}
