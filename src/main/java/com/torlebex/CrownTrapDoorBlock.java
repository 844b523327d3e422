/*
 * Trapdoor that adds nothing to TrapDoorBlock: its constructor passes the block set type and
 * properties through unchanged.
 */
package com.torlebex;

import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public class CrownTrapDoorBlock extends TrapDoorBlock {
    public CrownTrapDoorBlock(BlockSetType blockSetType, BlockBehaviour.Properties properties) {
        super(blockSetType, properties);
    }
}
