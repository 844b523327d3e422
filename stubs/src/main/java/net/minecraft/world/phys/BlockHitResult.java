// Part of the stand-in of Minecraft/NeoForge (see README): where a click hit a block: the point, the face and the
// block.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult {
    private final Direction direction;
    private final BlockPos blockPos;

    /**
     * Location is dropped here, unlike Minecraft, which keeps it for getLocation().
     */
    public BlockHitResult(Vec3 location, Direction direction, BlockPos blockPos) {
        this.direction = direction;
        this.blockPos = blockPos;
    }

    public Direction getDirection() {
        return direction;
    }

    public BlockPos getBlockPos() {
        return blockPos;
    }
}
