// Part of the stand-in of Minecraft/NeoForge (see README): the vanilla particle types the mod names.
package net.minecraft.core.particles;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

/**
 * Holds six particle types, each registered in the particle type registry under a minecraft id
 * when the class loads.
 */
public final class ParticleTypes {
    public static final SimpleParticleType ASH = register("ash", new SimpleParticleType());
    public static final ParticleType<BlockParticleOption> BLOCK_MARKER = register("block_marker", new ParticleType<>());
    public static final SimpleParticleType CHERRY_LEAVES = register("cherry_leaves", new SimpleParticleType());
    public static final ParticleType<DustParticleOptions> DUST = register("dust", new ParticleType<>());
    public static final SimpleParticleType FLAME = register("flame", new SimpleParticleType());
    public static final SimpleParticleType SMOKE = register("smoke", new SimpleParticleType());

    private ParticleTypes() {
    }

    private static <T extends ParticleType<?>> T register(String name, T type) {
        return Registry.register(BuiltInRegistries.PARTICLE_TYPE, Identifier.withDefaultNamespace(name), type);
    }
}
