/*
 * Crop block whose seedItem hook returns ModItems.STRAWBERRY_SEEDS, read from its supplier on each
 * call; all other behaviour comes from CrownTimedFarmCropBlock.
 */
package com.torlebex;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class CrownStrawberryCropBlock extends CrownTimedFarmCropBlock {
    public CrownStrawberryCropBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected Item seedItem() {
        return ModItems.STRAWBERRY_SEEDS.get();
    }
}
