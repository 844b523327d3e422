// Part of the stand-in of Minecraft/NeoForge (see README): a biome, an entry of the biome registry (plains, and one
// for each data/<ns>/worldgen/biome/<path>.json that the mod ships). The stand-in keeps nothing else about it.
package net.minecraft.world.level.biome;

public final class Biome {
}
