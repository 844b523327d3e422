// Part of the stand-in of Minecraft/NeoForge (see README): where an entity writes its own saved values. The stand-in
// saves no entities, so nothing hands one out.
package net.minecraft.world.level.storage;

public interface ValueOutput {
    void putInt(String key, int value);

    void putBoolean(String key, boolean value);
}
