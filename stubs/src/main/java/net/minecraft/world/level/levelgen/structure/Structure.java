// Part of the stand-in of Minecraft/NeoForge (see README): a kind of structure (an entry of the structure registry),
// with its tags. One start per 32×32-chunk cell, at chunk (32i+8, 32j+8) of the cell, laid out on flat ground.
package net.minecraft.world.level.levelgen.structure;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.ChunkPos;

public final class Structure {
    public static final int SPACING = 32;
    public static final int OFFSET = 8;

    private final Set<TagKey<Structure>> tags;
    /** The pieces of a start whose start chunk's lowest corner, on the ground, is the given position. */
    private final Function<BlockPos, List<StructurePiece>> layout;

    public Structure(Set<TagKey<Structure>> tags, Function<BlockPos, List<StructurePiece>> layout) {
        this.tags = tags;
        this.layout = layout;
    }

    public boolean is(TagKey<Structure> tag) {
        return tags.contains(tag);
    }

    /** The start chunk of cell (cellX, cellZ). */
    public static ChunkPos startChunk(int cellX, int cellZ) {
        // A fixed chunk in every cell; the game's placement picks the start chunk within the cell
        // at random from the seed.
        return new ChunkPos(cellX * SPACING + OFFSET, cellZ * SPACING + OFFSET);
    }

    /** Where a search finds a start: the middle of its start chunk, on the ground (groundY is the terrain's top block). */
    public static BlockPos locatePos(ChunkPos start, int groundY) {
        return new BlockPos(start.getMinBlockX() + 8, groundY + 1, start.getMinBlockZ() + 8);
    }

    /** The start of cell (cellX, cellZ) on ground at groundY. */
    public StructureStart startInCell(int cellX, int cellZ, int groundY) {
        ChunkPos chunk = startChunk(cellX, cellZ);
        return new StructureStart(chunk, layout.apply(new BlockPos(chunk.getMinBlockX(), groundY, chunk.getMinBlockZ())));
    }

    /** The starts whose pieces reach into that chunk. */
    public List<StructureStart> startsTouching(ChunkPos chunk, int groundY) {
        List<StructureStart> starts = new ArrayList<>();
        // A start lies in the middle of its cell, so only the cell of the chunk can reach it.
        StructureStart start = startInCell(Math.floorDiv(chunk.x(), SPACING), Math.floorDiv(chunk.z(), SPACING), groundY);
        if (start.touches(chunk)) {
            starts.add(start);
        }
        return starts;
    }
}
