// Part of the stand-in of Minecraft/NeoForge (see README): a particle to show, with its type.
package net.minecraft.core.particles;

public interface ParticleOptions {
    ParticleType<?> getType();
}
