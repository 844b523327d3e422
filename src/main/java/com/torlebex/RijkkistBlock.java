package com.torlebex;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * The kingdom chest (rijkkist).
 */
public class RijkkistBlock extends Block {
    public RijkkistBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
