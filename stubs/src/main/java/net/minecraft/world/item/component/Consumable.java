// Part of the stand-in of Minecraft/NeoForge (see README): how long an item takes to eat or drink.
package net.minecraft.world.item.component;

public record Consumable(float consumeSeconds) {
}
