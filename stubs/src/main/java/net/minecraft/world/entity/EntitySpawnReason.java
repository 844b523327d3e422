// Part of the stand-in of Minecraft/NeoForge (see README): why an entity is made.
package net.minecraft.world.entity;

public enum EntitySpawnReason {
    NATURAL,
    COMMAND,
    SPAWN_ITEM_USE
}
