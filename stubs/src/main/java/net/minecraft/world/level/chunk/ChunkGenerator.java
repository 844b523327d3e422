// Part of the stand-in of Minecraft/NeoForge (see README): what a level generates: its biomes and its structures
// (villages), built into each chunk as the chunk is generated. The terrain is the stand-in's flat one.
package net.minecraft.world.level.chunk;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.StructureStart;

public class ChunkGenerator {
    /** The top block of the flat terrain (grass_block). */
    public static final int GROUND_Y = 63;

    private final BiomeSource biomeSource;
    private final List<Structure> structures;

    public ChunkGenerator(BiomeSource biomeSource, List<Structure> structures) {
        this.biomeSource = biomeSource;
        this.structures = structures;
    }

    public BiomeSource getBiomeSource() {
        return biomeSource;
    }

    public List<Structure> structures() {
        return structures;
    }

    /** Builds the parts of the structures that reach into that new chunk. */
    public void applyStructures(LevelChunk chunk) {
        for (Structure structure : structures) {
            for (StructureStart start : structure.startsTouching(chunk.getPos(), GROUND_Y)) {
                for (StructurePiece piece : start.getPieces()) {
                    piece.placeInChunk(chunk);
                }
            }
        }
    }

    /** The position of the nearest start of a structure in that tag within radius chunks of origin, or null. */
    public BlockPos findNearestMapStructure(TagKey<Structure> tag, BlockPos origin, int radius) {
        ChunkPos center = ChunkPos.containing(origin);
        BlockPos best = null;
        for (Structure structure : structures) {
            if (!structure.is(tag)) {
                continue;
            }
            for (int cx = Math.floorDiv(center.x() - radius, Structure.SPACING); cx <= Math.floorDiv(center.x() + radius, Structure.SPACING); cx++) {
                for (int cz = Math.floorDiv(center.z() - radius, Structure.SPACING); cz <= Math.floorDiv(center.z() + radius, Structure.SPACING); cz++) {
                    // Every cell's start counts, whatever the biome there; the game also checks
                    // that the structure can generate at that spot.
                    ChunkPos at = Structure.startChunk(cx, cz);
                    if (Math.abs(at.x() - center.x()) > radius || Math.abs(at.z() - center.z()) > radius) {
                        continue;
                    }
                    BlockPos pos = Structure.locatePos(at, GROUND_Y);
                    if (best == null || horizontalDistSqr(pos, origin) < horizontalDistSqr(best, origin)) {
                        best = pos;
                    }
                }
            }
        }
        return best;
    }

    /** Whether the section of pos lies within distance sections of a section that a piece of such a structure fills. */
    public boolean isCloseToStructure(TagKey<Structure> tag, BlockPos pos, int distance) {
        int sx = pos.getX() >> 4;
        int sy = pos.getY() >> 4;
        int sz = pos.getZ() >> 4;
        for (Structure structure : structures) {
            if (!structure.is(tag)) {
                continue;
            }
            for (int cx = Math.floorDiv(sx - distance, Structure.SPACING); cx <= Math.floorDiv(sx + distance, Structure.SPACING); cx++) {
                for (int cz = Math.floorDiv(sz - distance, Structure.SPACING); cz <= Math.floorDiv(sz + distance, Structure.SPACING); cz++) {
                    for (StructurePiece piece : structure.startInCell(cx, cz, GROUND_Y).getPieces()) {
                        BoundingBox box = piece.getBoundingBox();
                        if (near(sx, box.minX(), box.maxX(), distance) && near(sy, box.minY(), box.maxY(), distance)
                                && near(sz, box.minZ(), box.maxZ(), distance)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /** Whether section s lies within distance sections of the sections that blocks min..max fill. */
    private static boolean near(int s, int min, int max, int distance) {
        return s >= (min >> 4) - distance && s <= (max >> 4) + distance;
    }

    private static long horizontalDistSqr(BlockPos a, BlockPos b) {
        long dx = a.getX() - b.getX();
        long dz = a.getZ() - b.getZ();
        return dx * dx + dz * dz;
    }
}
