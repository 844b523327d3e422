// Part of the stand-in of Minecraft/NeoForge (see README): the look of worn equipment, named by a key.
package net.minecraft.world.item.equipment;

public interface EquipmentAsset {
}
