// Part of the stand-in of Minecraft/NeoForge (see README): leaves that drop a particle of their own.
package net.minecraft.world.level.block;

import net.minecraft.core.particles.ParticleOptions;

public class UntintedParticleLeavesBlock extends LeavesBlock {
    public UntintedParticleLeavesBlock(float leafParticleChance, ParticleOptions leafParticle, Properties properties) {
        super(leafParticleChance, properties);
    }
}
