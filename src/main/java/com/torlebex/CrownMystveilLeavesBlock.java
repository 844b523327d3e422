/*
 * Leaves whose logSupplier hook returns ModBlocks.MYSTVEIL_LOG. The particle chance and all other
 * behaviour come from CrownLeavesBlock.
 */
package com.torlebex;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CrownMystveilLeavesBlock extends CrownLeavesBlock {
  public CrownMystveilLeavesBlock(float leafParticleChance, BlockBehaviour.Properties properties) {
    super(leafParticleChance, properties);
  }

  @Override
  protected Supplier<? extends Block> logSupplier() {
    return ModBlocks.MYSTVEIL_LOG;
  }
}
