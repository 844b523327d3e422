// Part of the stand-in of Minecraft/NeoForge (see README): a skin's arm width.
package net.minecraft.world.entity.player;

public enum PlayerModelType {
    SLIM,
    WIDE
}
