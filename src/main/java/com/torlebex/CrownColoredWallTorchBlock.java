/*
 * Wall torch that hands its flame particle type and properties straight to the vanilla
 * WallTorchBlock and adds no behaviour of its own.
 */
package com.torlebex;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.level.block.WallTorchBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CrownColoredWallTorchBlock extends WallTorchBlock {
  public CrownColoredWallTorchBlock(SimpleParticleType flameParticle, BlockBehaviour.Properties properties) {
    super(flameParticle, properties);
  }
}
