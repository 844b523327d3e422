// Part of the stand-in of Minecraft/NeoForge (see README): the noise state of a level's generator.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.biome.Climate;

public final class RandomState {
    private final Climate.Sampler sampler = new Climate.Sampler();

    public Climate.Sampler sampler() {
        return sampler;
    }
}
