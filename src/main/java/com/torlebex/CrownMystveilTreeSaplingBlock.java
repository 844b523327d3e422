/*
 * Sapling whose log and leaves hooks return ModBlocks.MYSTVEIL_LOG and ModBlocks.MYSTVEIL_LEAVES.
 * All other behaviour, including how these blocks are used, is inherited from
 * CrownTreeSaplingBlock.
 */
package com.torlebex;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CrownMystveilTreeSaplingBlock extends CrownTreeSaplingBlock {
  public CrownMystveilTreeSaplingBlock(BlockBehaviour.Properties properties) {
    super(properties);
  }

  @Override
  protected Supplier<? extends Block> logSupplier() {
    return ModBlocks.MYSTVEIL_LOG;
  }

  @Override
  protected Supplier<? extends Block> leavesSupplier() {
    return ModBlocks.MYSTVEIL_LEAVES;
  }
}
