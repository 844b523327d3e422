/*
 * Timed farm crop that uses ModItems.BANANA_SEEDS as its seed and inherits everything else from
 * CrownTimedFarmCropBlock.
 */
package com.torlebex;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class CrownBananaCropBlock extends CrownTimedFarmCropBlock {
  public CrownBananaCropBlock(BlockBehaviour.Properties properties) {
    super(properties);
  }

  @Override
  protected Item seedItem() {
    return ModItems.BANANA_SEEDS.get();
  }
}
