// Part of the stand-in of Minecraft/NeoForge (see README): a kind of wood, with its block set.
package net.minecraft.world.level.block.state.properties;

/**
 * Only a name and set; the game's record also holds sounds.
 */
public record WoodType(String name, BlockSetType setType) {
    public static final WoodType OAK = new WoodType("oak", BlockSetType.OAK);
}
