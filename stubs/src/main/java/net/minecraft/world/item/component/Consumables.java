// Part of the stand-in of Minecraft/NeoForge (see README): the usual consumables.
package net.minecraft.world.item.component;

public final class Consumables {
    public static final Consumable DEFAULT_FOOD = new Consumable();

    private Consumables() {
    }
}
