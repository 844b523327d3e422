/*
 * Leaves block whose logSupplier override names ModBlocks.SKYBLOOM_LOG as its log, returned as an
 * unresolved supplier, while the particle chance and properties pass unchanged to
 * CrownLeavesBlock.
 */
package com.torlebex;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CrownSkybloomLeavesBlock extends CrownLeavesBlock {
    public CrownSkybloomLeavesBlock(float leafParticleChance, BlockBehaviour.Properties properties) {
        super(leafParticleChance, properties);
    }

    @Override
    protected Supplier<? extends Block> logSupplier() {
        return ModBlocks.SKYBLOOM_LOG;
    }
}
