// Part of the stand-in of Minecraft/NeoForge (see README): which half of its block a slab fills.
package net.minecraft.world.level.block.state.properties;

public enum SlabType {
    TOP,
    BOTTOM,
    DOUBLE
}
