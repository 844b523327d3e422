/*
 * Sapling whose log and leaves hooks return ModBlocks.EMBERBLOOM_LOG and
 * ModBlocks.EMBERBLOOM_LEAVES. All other behaviour, including how these blocks are used, is
 * inherited from CrownTreeSaplingBlock.
 */
package com.torlebex;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CrownEmberbloomTreeSaplingBlock extends CrownTreeSaplingBlock {
  public CrownEmberbloomTreeSaplingBlock(BlockBehaviour.Properties properties) {
    super(properties);
  }

  @Override
  protected Supplier<? extends Block> logSupplier() {
    return ModBlocks.EMBERBLOOM_LOG;
  }

  @Override
  protected Supplier<? extends Block> leavesSupplier() {
    return ModBlocks.EMBERBLOOM_LEAVES;
  }
}
