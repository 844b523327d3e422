// Part of the stand-in of Minecraft/NeoForge (see README): which coordinates of a teleport are relative.
package net.minecraft.world.entity;

/**
 * Minecraft also has rotation and velocity members.
 */
public enum Relative {
    X,
    Y,
    Z
}
