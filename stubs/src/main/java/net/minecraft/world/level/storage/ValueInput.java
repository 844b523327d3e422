// Part of the stand-in of Minecraft/NeoForge (see README): where an entity reads its own saved values back, with a
// fallback for a value that is missing. The stand-in loads no entities, so nothing hands one out.
package net.minecraft.world.level.storage;

public interface ValueInput {
    int getIntOr(String key, int fallback);

    boolean getBooleanOr(String key, boolean fallback);
}
