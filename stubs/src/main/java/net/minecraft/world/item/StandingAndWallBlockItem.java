// Part of the stand-in of Minecraft/NeoForge (see README): an item that places a standing block, or its wall
// variant against a wall (torches).
package net.minecraft.world.item;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;

public class StandingAndWallBlockItem extends BlockItem {
    public StandingAndWallBlockItem(Block block, Block wallBlock, Direction attachmentDirection, Properties properties) {
        // Only the standing block is ever placed; the game uses the wall one against walls.
        super(block, properties);
        BY_BLOCK.put(wallBlock, this);
    }
}
