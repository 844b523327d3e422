// Part of the stand-in of Minecraft/NeoForge (see README): a trapdoor of a block set.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockSetType;

public class TrapDoorBlock extends Block {
    /**
     * No states, unlike Minecraft's trapdoor with open, half and facing.
     */
    public TrapDoorBlock(BlockSetType type, Properties properties) {
        super(properties);
    }
}
