// Part of the stand-in of Minecraft/NeoForge (see README): one structure in the world: where it starts and its pieces.
package net.minecraft.world.level.levelgen.structure;

import java.util.List;
import net.minecraft.world.level.ChunkPos;

public class StructureStart {
    private final ChunkPos chunkPos;
    private final List<StructurePiece> pieces;

    public StructureStart(ChunkPos chunkPos, List<StructurePiece> pieces) {
        this.chunkPos = chunkPos;
        this.pieces = pieces;
    }

    public ChunkPos getChunkPos() {
        return chunkPos;
    }

    public List<StructurePiece> getPieces() {
        return pieces;
    }

    public boolean isValid() {
        return !pieces.isEmpty();
    }

    /** Whether a piece reaches into that chunk. */
    public boolean touches(ChunkPos chunk) {
        return pieces.stream().anyMatch(p -> p.getBoundingBox().intersects(chunk.getMinBlockX(), chunk.getMinBlockZ(),
                chunk.getMaxBlockX(), chunk.getMaxBlockZ()));
    }
}
