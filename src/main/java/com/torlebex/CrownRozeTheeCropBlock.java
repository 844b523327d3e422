/*
 * Crop block whose seedItem hook returns ModItems.ROZE_THEE_ZADEN, read from its supplier on each
 * call; all other behaviour comes from CrownTimedFarmCropBlock.
 */
package com.torlebex;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class CrownRozeTheeCropBlock extends CrownTimedFarmCropBlock {

    public CrownRozeTheeCropBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected Item seedItem() {
        return ModItems.ROZE_THEE_ZADEN.get();
    }
}
