// Part of the stand-in of Minecraft/NeoForge (see README): what an item adds to its holder's attributes: attack
// damage (on top of the holder's base) and armour.
package net.minecraft.world.item.component;

public record ItemAttributeModifiers(double attackDamage, int armor) {
}
