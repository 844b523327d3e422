/*
 * Sapling whose logSupplier and leavesSupplier overrides give CrownTreeSaplingBlock
 * ModBlocks.OLDCASTLE_DARK_LOG and OLDCASTLE_DARK_LEAVES; both return the suppliers themselves, so
 * each block is fetched only when a caller invokes get.
 */
package com.torlebex;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CrownOldcastleDarkTreeSaplingBlock extends CrownTreeSaplingBlock {
    public CrownOldcastleDarkTreeSaplingBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected Supplier<? extends Block> logSupplier() {
        return ModBlocks.OLDCASTLE_DARK_LOG;
    }

    @Override
    protected Supplier<? extends Block> leavesSupplier() {
        return ModBlocks.OLDCASTLE_DARK_LEAVES;
    }
}
