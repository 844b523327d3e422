package com.torlebex;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The kingdom chest (rijkkist).
 */
public class RijkkistBlock extends Block {
    public RijkkistBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * A right-click opens the screen that names and starts a new Rijk; the screen exists only on the
     * client, which sends the command to the server.
     */
    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // The screen is opened only on the client side. The server does nothing else here.
        if (level.isClientSide()) {
            RijkCreateScreen.open();
        }
        // SUCCESS on both sides, so the click ends here.
        return InteractionResult.SUCCESS;
    }
}
