// Part of the stand-in of Minecraft/NeoForge (see README): the structures of a level, looked up by chunk.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;

public class StructureManager {
    private final ChunkGenerator generator;

    public StructureManager(ChunkGenerator generator) {
        this.generator = generator;
    }

    /** The starts of the structures that pass the filter whose pieces reach into that chunk. */
    public List<StructureStart> startsForStructure(ChunkPos chunk, Predicate<Structure> filter) {
        List<StructureStart> starts = new ArrayList<>();
        // Starts come from each structure at a fixed ground height, not from the chunk's stored
        // references as in Minecraft.
        for (Structure structure : generator.structures()) {
            if (filter.test(structure)) {
                starts.addAll(structure.startsTouching(chunk, ChunkGenerator.GROUND_Y));
            }
        }
        return starts;
    }
}
