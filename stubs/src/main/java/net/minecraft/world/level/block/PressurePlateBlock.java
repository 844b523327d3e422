// Part of the stand-in of Minecraft/NeoForge (see README): a pressure plate of a block set.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockSetType;

public class PressurePlateBlock extends Block {
    /**
     * No powered state, unlike Minecraft's plate.
     */
    public PressurePlateBlock(BlockSetType type, Properties properties) {
        super(properties);
    }
}
