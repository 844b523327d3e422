/*
 * Leaves whose logSupplier hook returns ModBlocks.EMBERBLOOM_LOG. The particle chance and all
 * other behaviour come from CrownLeavesBlock.
 */
package com.torlebex;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CrownEmberbloomLeavesBlock extends CrownLeavesBlock {
  public CrownEmberbloomLeavesBlock(float leafParticleChance, BlockBehaviour.Properties properties) {
    super(leafParticleChance, properties);
  }

  @Override
  protected Supplier<? extends Block> logSupplier() {
    return ModBlocks.EMBERBLOOM_LOG;
  }
}
