/*
 * Standing torch that hands its flame particle type and properties straight to the vanilla
 * TorchBlock and adds no behaviour of its own.
 */
package com.torlebex;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.level.block.TorchBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CrownColoredTorchBlock extends TorchBlock {
  public CrownColoredTorchBlock(SimpleParticleType flameParticle, BlockBehaviour.Properties properties) {
    super(flameParticle, properties);
  }
}
