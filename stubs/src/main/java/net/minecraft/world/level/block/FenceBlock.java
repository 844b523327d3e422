// Part of the stand-in of Minecraft/NeoForge (see README): a fence post.
package net.minecraft.world.level.block;

/**
 * No side or waterlogged states, unlike Minecraft's fence.
 */
public class FenceBlock extends Block {
    public FenceBlock(Properties properties) {
        super(properties);
    }
}
