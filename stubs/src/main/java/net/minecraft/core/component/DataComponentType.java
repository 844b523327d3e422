// Part of the stand-in of Minecraft/NeoForge (see README): the type of one data component of an item stack.
package net.minecraft.core.component;

public final class DataComponentType<T> {
}
