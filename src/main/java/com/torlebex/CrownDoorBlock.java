/*
 * Door that passes its block set type and properties to the vanilla DoorBlock and adds no
 * behaviour.
 */
package com.torlebex;

import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public class CrownDoorBlock extends DoorBlock {
  public CrownDoorBlock(BlockSetType blockSetType, BlockBehaviour.Properties properties) {
    super(blockSetType, properties);
  }
}
