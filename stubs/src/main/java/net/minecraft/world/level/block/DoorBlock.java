// Part of the stand-in of Minecraft/NeoForge (see README): a door of a block set; closed at first, an open door lets
// entities through.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class DoorBlock extends Block {
    public static final BooleanProperty OPEN = BlockStateProperties.OPEN;

    public DoorBlock(BlockSetType type, Properties properties) {
        super(properties);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Only OPEN; Minecraft's door also has facing, hinge, half and powered.
        builder.add(OPEN);
    }

    public boolean isOpen(BlockState state) {
        return state.getValue(OPEN);
    }

    /** Opens or shuts the door there, by that entity. */
    public void setOpen(Entity entity, Level level, BlockState state, BlockPos pos, boolean open) {
        if (state.is(this) && isOpen(state) != open) {
            level.setBlock(pos, state.setValue(OPEN, open), UPDATE_ALL);
        }
    }
}
