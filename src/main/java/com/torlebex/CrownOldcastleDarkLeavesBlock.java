/*
 * Leaves whose logSupplier hook returns ModBlocks.OLDCASTLE_DARK_LOG. The particle chance passed
 * in and all other behaviour come from CrownLeavesBlock.
 */
package com.torlebex;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CrownOldcastleDarkLeavesBlock extends CrownLeavesBlock {
  public CrownOldcastleDarkLeavesBlock(float leafParticleChance, BlockBehaviour.Properties properties) {
    super(leafParticleChance, properties);
  }

  @Override
  protected Supplier<? extends Block> logSupplier() {
    return ModBlocks.OLDCASTLE_DARK_LOG;
  }
}
