// Part of the stand-in of Minecraft/NeoForge (see README): the armour pieces, each with its share of durability.
package net.minecraft.world.item.equipment;

public enum ArmorType {
    HELMET(11),
    CHESTPLATE(16),
    LEGGINGS(15),
    BOOTS(13),
    BODY(16);

    private final int unitDurability;

    ArmorType(int unitDurability) {
        this.unitDurability = unitDurability;
    }

    /** The piece's durability for a material's durability multiplier. */
    public int getDurability(int multiplier) {
        return unitDurability * multiplier;
    }
}
