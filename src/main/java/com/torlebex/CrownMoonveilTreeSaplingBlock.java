/*
 * Sapling whose log and leaves hooks return ModBlocks.MOONVEIL_LOG and ModBlocks.MOONVEIL_LEAVES.
 * All other behaviour, including how these blocks are used, is inherited from
 * CrownTreeSaplingBlock.
 */
package com.torlebex;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CrownMoonveilTreeSaplingBlock extends CrownTreeSaplingBlock {
  public CrownMoonveilTreeSaplingBlock(BlockBehaviour.Properties properties) {
    super(properties);
  }

  @Override
  protected Supplier<? extends Block> logSupplier() {
    return ModBlocks.MOONVEIL_LOG;
  }

  @Override
  protected Supplier<? extends Block> leavesSupplier() {
    return ModBlocks.MOONVEIL_LEAVES;
  }
}
