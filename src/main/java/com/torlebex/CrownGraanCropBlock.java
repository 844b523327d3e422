/*
 * Timed farm crop that uses ModItems.GRAAN_ZADEN as its seed and inherits everything else from
 * CrownTimedFarmCropBlock.
 */
package com.torlebex;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class CrownGraanCropBlock extends CrownTimedFarmCropBlock {
  public CrownGraanCropBlock(BlockBehaviour.Properties properties) {
    super(properties);
  }

  @Override
  protected Item seedItem() {
    return ModItems.GRAAN_ZADEN.get();
  }
}
