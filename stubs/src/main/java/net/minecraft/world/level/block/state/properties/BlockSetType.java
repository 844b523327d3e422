// Part of the stand-in of Minecraft/NeoForge (see README): a set of doors, trapdoors, buttons and plates of one
// material.
package net.minecraft.world.level.block.state.properties;

/**
 * Only a name; the game's record also holds sounds and opening rules.
 */
public record BlockSetType(String name) {
    public static final BlockSetType OAK = new BlockSetType("oak");
}
