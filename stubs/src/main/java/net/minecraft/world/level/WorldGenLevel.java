// Part of the stand-in of Minecraft/NeoForge (see README): the level seen by world generation.
package net.minecraft.world.level;

public interface WorldGenLevel extends LevelAccessor {
}
