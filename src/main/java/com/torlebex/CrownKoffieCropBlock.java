/*
 * Timed farm crop that uses ModItems.KOFFIE_BONEN as its seed and inherits everything else from
 * CrownTimedFarmCropBlock.
 */
package com.torlebex;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class CrownKoffieCropBlock extends CrownTimedFarmCropBlock {
  public CrownKoffieCropBlock(BlockBehaviour.Properties properties) {
    super(properties);
  }

  @Override
  protected Item seedItem() {
    return ModItems.KOFFIE_BONEN.get();
  }
}
