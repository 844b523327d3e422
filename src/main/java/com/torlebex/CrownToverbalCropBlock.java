/*
 * Crop block whose seedItem hook returns ModItems.TOVERBAL_ZADEN, read from its supplier on each
 * call; all other behaviour comes from CrownTimedFarmCropBlock.
 */
package com.torlebex;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class CrownToverbalCropBlock extends CrownTimedFarmCropBlock {

    public CrownToverbalCropBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected Item seedItem() {
        return ModItems.TOVERBAL_ZADEN.get();
    }
}
