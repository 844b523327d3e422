/*
 * Pressure plate that adds nothing to PressurePlateBlock: its constructor passes the block set
 * type and properties through unchanged.
 */
package com.torlebex;

import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public class CrownPressurePlateBlock extends PressurePlateBlock {
    public CrownPressurePlateBlock(BlockSetType blockSetType, BlockBehaviour.Properties properties) {
        super(blockSetType, properties);
    }
}
