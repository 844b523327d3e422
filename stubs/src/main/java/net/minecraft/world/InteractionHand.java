// Part of the stand-in of Minecraft/NeoForge (see README): the hand a player uses.
package net.minecraft.world;

public enum InteractionHand {
    /**
     * Minecraft also has OFF_HAND.
     */
    MAIN_HAND
}
