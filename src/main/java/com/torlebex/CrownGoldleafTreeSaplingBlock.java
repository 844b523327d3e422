/*
 * Sapling whose log and leaves hooks return ModBlocks.GOLDLEAF_LOG and ModBlocks.GOLDLEAF_LEAVES.
 * All other behaviour, including how these blocks are used, is inherited from
 * CrownTreeSaplingBlock.
 */
package com.torlebex;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CrownGoldleafTreeSaplingBlock extends CrownTreeSaplingBlock {
  public CrownGoldleafTreeSaplingBlock(BlockBehaviour.Properties properties) {
    super(properties);
  }

  @Override
  protected Supplier<? extends Block> logSupplier() {
    return ModBlocks.GOLDLEAF_LOG;
  }

  @Override
  protected Supplier<? extends Block> leavesSupplier() {
    return ModBlocks.GOLDLEAF_LEAVES;
  }
}
