// Part of the stand-in of Minecraft/NeoForge (see README): a standing torch with its flame particle.
package net.minecraft.world.level.block;

import net.minecraft.core.particles.SimpleParticleType;

public class TorchBlock extends Block {
    public TorchBlock(SimpleParticleType flameParticle, Properties properties) {
        super(properties);
    }
}
