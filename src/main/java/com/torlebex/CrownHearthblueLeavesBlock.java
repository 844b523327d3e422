/*
 * Leaves whose logSupplier hook returns ModBlocks.HEARTHBLUE_LOG. The particle chance and all
 * other behaviour come from CrownLeavesBlock.
 */
package com.torlebex;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CrownHearthblueLeavesBlock extends CrownLeavesBlock {
  public CrownHearthblueLeavesBlock(float leafParticleChance, BlockBehaviour.Properties properties) {
    super(leafParticleChance, properties);
  }

  @Override
  protected Supplier<? extends Block> logSupplier() {
    return ModBlocks.HEARTHBLUE_LOG;
  }
}
