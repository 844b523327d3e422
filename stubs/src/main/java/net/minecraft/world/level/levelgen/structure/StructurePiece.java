// Part of the stand-in of Minecraft/NeoForge (see README): one part of a structure (a village house): its box and
// the blocks it is built of, placed chunk by chunk as the chunks are generated.
package net.minecraft.world.level.levelgen.structure;

import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;

/**
 * Concrete here, holding fixed blocks; Minecraft's StructurePiece is abstract.
 */
public class StructurePiece {
    private final BoundingBox box;
    private final Map<BlockPos, BlockState> blocks;

    public StructurePiece(BoundingBox box, Map<BlockPos, BlockState> blocks) {
        this.box = box;
        this.blocks = blocks;
    }

    public BoundingBox getBoundingBox() {
        return box;
    }

    /** Builds the blocks of this piece that lie in that chunk. */
    public void placeInChunk(LevelChunk chunk) {
        ChunkPos pos = chunk.getPos();
        for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet()) {
            BlockPos p = e.getKey();
            if (p.getX() >> 4 == pos.x() && p.getZ() >> 4 == pos.z()) {
                chunk.setBlockState(p.getX(), p.getY(), p.getZ(), e.getValue());
            }
        }
    }
}
