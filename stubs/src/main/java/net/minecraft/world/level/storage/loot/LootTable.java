// Part of the stand-in of Minecraft/NeoForge (see README): a loot table, known only by its key; the stand-in breaks no
// blocks, so it rolls none.
package net.minecraft.world.level.storage.loot;

public final class LootTable {
    private LootTable() {
    }
}
