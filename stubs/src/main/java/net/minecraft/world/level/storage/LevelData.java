// Part of the stand-in of Minecraft/NeoForge (see README): what a level keeps about itself; here its spawn point.
package net.minecraft.world.level.storage;

import net.minecraft.core.BlockPos;

public interface LevelData {
    /** Where players (re)spawn. */
    record RespawnData(BlockPos pos) {
    }
}
