// Part of the stand-in of Minecraft/NeoForge (see README): the climate that picks biomes. The stand-in's biome
// layout is fixed, so its sampler carries nothing.
package net.minecraft.world.level.biome;

public final class Climate {
    private Climate() {
    }

    public static final class Sampler {
    }
}
