/*
 * Leaves block whose logSupplier override names ModBlocks.SOFTBLOOM_LOG as its log, returned as an
 * unresolved supplier, while the particle chance and properties pass unchanged to
 * CrownLeavesBlock.
 */
package com.torlebex;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CrownSoftbloomLeavesBlock extends CrownLeavesBlock {
    public CrownSoftbloomLeavesBlock(float leafParticleChance, BlockBehaviour.Properties properties) {
        super(leafParticleChance, properties);
    }

    @Override
    protected Supplier<? extends Block> logSupplier() {
        return ModBlocks.SOFTBLOOM_LOG;
    }
}
