// Part of the stand-in of Minecraft/NeoForge (see README): a coloured dust particle (RGB colour, scale).
package net.minecraft.core.particles;

public record DustParticleOptions(int color, float scale) implements ParticleOptions {
    @Override
    public ParticleType<DustParticleOptions> getType() {
        return ParticleTypes.DUST;
    }
}
