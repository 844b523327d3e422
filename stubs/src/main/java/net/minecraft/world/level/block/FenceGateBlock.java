// Part of the stand-in of Minecraft/NeoForge (see README): a fence gate of a kind of wood.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.WoodType;

public class FenceGateBlock extends Block {
    /**
     * No open, facing or powered states, unlike Minecraft's gate.
     */
    public FenceGateBlock(WoodType type, Properties properties) {
        super(properties);
    }
}
