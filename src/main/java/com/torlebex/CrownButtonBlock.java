/*
 * Button that passes its block set type, pressed time in ticks and properties straight to the
 * vanilla ButtonBlock and adds no behaviour.
 */
package com.torlebex;

import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public class CrownButtonBlock extends ButtonBlock {
  public CrownButtonBlock(BlockSetType blockSetType, int ticksToStayPressed, BlockBehaviour.Properties properties) {
    super(blockSetType, ticksToStayPressed, properties);
  }
}
