/*
 * Timed farm crop that uses ModItems.GRAPE_SEEDS as its seed and inherits everything else from
 * CrownTimedFarmCropBlock.
 */
package com.torlebex;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class CrownGrapeCropBlock extends CrownTimedFarmCropBlock {
  public CrownGrapeCropBlock(BlockBehaviour.Properties properties) {
    super(properties);
  }

  @Override
  protected Item seedItem() {
    return ModItems.GRAPE_SEEDS.get();
  }
}
