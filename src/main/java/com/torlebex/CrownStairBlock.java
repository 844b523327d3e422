/*
 * Final StairBlock subclass that only forwards the base state and properties to its superclass and
 * adds no behaviour of its own.
 */
package com.torlebex;

import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public final class CrownStairBlock extends StairBlock {
    public CrownStairBlock(BlockState baseState, BlockBehaviour.Properties properties) {
        super(baseState, properties);
    }
}
