/*
 * Tests world generation through console commands: each test moves the player or places blocks,
 * lets ticks pass, and then reads blocks or placement results back. The first test scans ground
 * level around a far overworld spot for torlebex logs. It needs at least three of them, no two
 * within 8 blocks, and none at the same spot in the torlebex:cherryhart_test dimension. The second
 * decodes the cherry_tree_separation placement modifier from JSON through its registered codec and
 * probes positions around one cherry log. The third compares block dumps of a village box before
 * and after a player visits it in two dimensions.
 */
package com.torlebex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.JsonOps;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.levelgen.placement.PlacementContext;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import org.junit.jupiter.api.Test;

/** Jobs 5 (natural trees), 6 (cherry tree separation) and 7 (village restyle), driven through the loader and console. */
class WorldGenerationTest extends ConsoleTestBase {
    /** The torlebex logs standing on the ground (y 64) in that square around x, z. */
    private static List<BlockPos> trunks(ServerLevel level, int x, int z, int radius) {
        List<BlockPos> found = new ArrayList<>();
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                // Only the single layer y 64 is read, so a radius of 64 checks a 129 by 129 square
                // of 16641 blocks.
                BlockPos pos = new BlockPos(x + dx, 64, z + dz);
                Identifier id = BuiltInRegistries.BLOCK.getKey(level.getBlockState(pos).getBlock());
                // Any torlebex block whose path ends in _log counts, so cherry_log and every other
                // log kind are found alike.
                if (id.getNamespace().equals("torlebex") && id.getPath().endsWith("_log")) {
                    found.add(pos);
                }
            }
        }
        return found;
    }

    @Test
    void freshOverworldChunksGetModTreesNeverCloseTogether() {
        run("goto 5000 64 5000", "tick");
        List<BlockPos> trunks = trunks(console.server().overworld(), 5000, 5000, 64);
        assertTrue(trunks.size() >= 3, "trees: " + trunks);
        for (BlockPos a : trunks) {
            for (BlockPos b : trunks) {
                // distSqr over 64 means more than 8 blocks apart: (0, 0) and (8, 0) give exactly
                // 64 and fail. Both loops walk the same list, so a == b skips only a position
                // paired with itself.
                assertTrue(a == b || a.distSqr(b) > 64, a + " and " + b + " are within 8 blocks");
            }
        }
        // Only the overworld grows them.
        run("goto 5000 64 5000 torlebex:cherryhart_test", "tick");
        ServerLevel other = console.server().getLevel(ResourceKey.create(Registries.DIMENSION, Identifier.parse("torlebex:cherryhart_test")));
        // The level must exist, because trunks calls getBlockState on it for every position it
        // scans.
        assertEquals(List.of(), trunks(other, 5000, 5000, 64));
    }

    @Test
    void cherrySeparationDecodesItsRangeAndDropsPositionsNearCherryWood() {
        var type = BuiltInRegistries.PLACEMENT_MODIFIER_TYPE.getValue(Identifier.parse("torlebex:cherry_tree_separation"));
        // The type's codec() is a MapCodec, and its codec() gives the plain Codec that parse
        // takes; getOrThrow turns a decode error into a test failure.
        var codec = type.codec().codec();
        PlacementModifier modifier = codec.parse(JsonOps.INSTANCE, JsonParser.parseString("{\"radius\": 4, \"vertical_radius\": 6}")).getOrThrow();
        assertEquals(type, modifier.type());
        // Each config has one value changed from the good one: radius 0 and vertical_radius 49
        // must be refused, while 4 and 6 pass.
        for (String bad : List.of("{\"radius\": 0, \"vertical_radius\": 6}", "{\"radius\": 4, \"vertical_radius\": 49}")) {
            DataResult<? extends PlacementModifier> result = codec.parse(JsonOps.INSTANCE, JsonParser.parseString(bad));
            assertTrue(result.isError(), bad);
        }

        run("setblock 100 64 100 torlebex:cherry_log");
        ServerLevel level = console.server().overworld();
        PlacementContext context = new PlacementContext(level);
        // Within the cylinder: 4 east; outside: 5 east, the corner (3, 3) of the square, 7 above.
        assertEquals(0, modifier.getPositions(context, level.getRandom(), new BlockPos(104, 64, 100)).count());
        // Exactly 6 below the log, at vertical_radius, is dropped too, just as 4 east lies exactly
        // at radius: both edges count as near.
        assertEquals(0, modifier.getPositions(context, level.getRandom(), new BlockPos(100, 58, 100)).count());
        // The corner (103, 103) lies inside the 4 by 4 square, but 3² + 3² = 18 > 4² = 16, so
        // keeping it shows the area is round. A kept position comes back alone and unchanged.
        for (BlockPos kept : List.of(new BlockPos(105, 64, 100), new BlockPos(103, 64, 103), new BlockPos(100, 71, 100))) {
            assertEquals(List.of(kept), modifier.getPositions(context, level.getRandom(), kept).toList());
        }
    }

    @Test
    void villageBlocksNearAPlayerTurnIntoCastleBlocks() {
        // The village of cell (-1, -1) starts at chunk (-24, -24).
        String before = run("blocks -396 63 -396 -356 70 -356");
        // The untouched box shows vanilla cobblestone and wall torches, so their later absence
        // proves the restyle replaced them.
        assertTrue(before.contains("minecraft:cobblestone") && before.contains("minecraft:wall_torch"), before);
        // Then the village of another dimension that starts at the same chunk.
        for (String dimension : List.of("minecraft:overworld", "torlebex:cherryhart_test")) {
            // -376 is midway between -396 and -356, so the player stands at the centre of the
            // dumped box; 40 ticks pass before the same box is dumped again.
            String after = run("goto -376 64 -376 " + dimension, "tick 40", "blocks -396 63 -396 -356 70 -356");
            for (String id : List.of("kasteel_steen", "donkere_steen", "oldcastle_dark_log", "oldcastle_dark_planks",
                    "oldcastle_dark_stairs", "oldcastle_dark_slab", "old_donker_hout_fakkel", "old_donker_hout_fakkel_wall")) {
                // The trailing space stops old_donker_hout_fakkel from matching only as the start
                // of old_donker_hout_fakkel_wall.
                assertTrue(after.contains("torlebex:" + id + " "), dimension + ": " + id + " in " + after);
            }
            // "minecraft:oak_" covers every oak block kind, and "torch " catches vanilla torch and
            // wall_torch ids.
            assertFalse(after.contains("minecraft:cobblestone") || after.contains("minecraft:oak_") || after.contains("torch "), after);
            // Stairs and wall torches keep their facing, a sideways log its axis.
            assertTrue(run("block -394 67 -394").contains("facing=south"), dimension);
            assertTrue(run("block -391 66 -388").contains("oldcastle_dark_log[axis=x]"), dimension);
        }
    }
}
