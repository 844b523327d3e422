// Part of the stand-in of Minecraft/NeoForge (see README): what a player's game mode lets it do.
package net.minecraft.world.entity.player;

public class Abilities {
    /** Creative: using items does not use them up. */
    public boolean instabuild;
}
