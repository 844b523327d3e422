// Part of the stand-in of Minecraft/NeoForge (see README): a kind of particle, registered under its id.
package net.minecraft.core.particles;

public class ParticleType<T extends ParticleOptions> {
}
