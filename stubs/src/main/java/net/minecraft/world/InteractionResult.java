// Part of the stand-in of Minecraft/NeoForge (see README): the outcome of a use or an interaction.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS,
    PASS,
    FAIL;

    /** True when the action was taken, so nothing else handles the click. */
    public boolean consumesAction() {
        return this == SUCCESS;
    }
}
