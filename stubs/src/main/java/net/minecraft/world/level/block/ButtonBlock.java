// Part of the stand-in of Minecraft/NeoForge (see README): a button of a block set that stays pressed a number of
// ticks.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockSetType;

public class ButtonBlock extends Block {
    /**
     * Both arguments are dropped, and there are no powered or facing states, unlike Minecraft's
     * button.
     */
    public ButtonBlock(BlockSetType type, int ticksToStayPressed, Properties properties) {
        super(properties);
    }
}
