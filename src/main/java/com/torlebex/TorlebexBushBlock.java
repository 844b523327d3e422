/*
 * Final BushBlock subclass whose constructor passes the properties through unchanged; it adds no
 * behaviour.
 */
package com.torlebex;

import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class TorlebexBushBlock extends BushBlock {
    public TorlebexBushBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
