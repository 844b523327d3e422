/*
 * Sapling whose log and leaves hooks return ModBlocks.HEARTHBLUE_LOG and
 * ModBlocks.HEARTHBLUE_LEAVES. All other behaviour, including how these blocks are used, is
 * inherited from CrownTreeSaplingBlock.
 */
package com.torlebex;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CrownHearthblueTreeSaplingBlock extends CrownTreeSaplingBlock {
  public CrownHearthblueTreeSaplingBlock(BlockBehaviour.Properties properties) {
    super(properties);
  }

  @Override
  protected Supplier<? extends Block> logSupplier() {
    return ModBlocks.HEARTHBLUE_LOG;
  }

  @Override
  protected Supplier<? extends Block> leavesSupplier() {
    return ModBlocks.HEARTHBLUE_LEAVES;
  }
}
