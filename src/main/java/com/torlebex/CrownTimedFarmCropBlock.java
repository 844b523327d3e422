/*
 * Base for crops whose block state carries an age from 0 to 7. Each random tick the block receives
 * raises that age by one, and the age stops at 7. Subclasses supply only the seed item that plants
 * them.
 */
package com.torlebex;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Base of the mod's crops: planted at age 0, each random tick grows it one stage until MAX_AGE.
 */
public abstract class CrownTimedFarmCropBlock extends BushBlock {
    /**
     * MAX_AGE has to match the top of AGE_7's range (0 to 7); a larger value would let randomTick
     * ask setValue for an age the property rejects.
     */
    public static final IntegerProperty AGE = BlockStateProperties.AGE_7;
    public static final int MAX_AGE = 7;

    public CrownTimedFarmCropBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * The seed that plants this crop.
     */
    protected abstract Item seedItem();

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Registering AGE here is what lets getValue and setValue below work on this block's
        // states.
        builder.add(AGE);
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int age = state.getValue(AGE);
        if (age < MAX_AGE) {
            // UPDATE_CLIENTS sends the new stage to clients; at age 7 nothing is set, so a grown
            // crop stays as it is.
            level.setBlock(pos, state.setValue(AGE, age + 1), Block.UPDATE_CLIENTS);
        }
    }
}
