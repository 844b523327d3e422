// Part of the stand-in of Minecraft/NeoForge (see README): the places a living entity holds or wears items.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND,
    /**
     * Minecraft also has armour and body slots.
     */
    OFFHAND
}
