/*
 * Builds a fixed castle around a base position in slices spread over repeated calls. tick runs
 * phases 1 to 14 in order. Each phase walks a step index kept in a one-element array, maps it to
 * block offsets, and writes through put until its steps run out or 192 have been counted. The
 * caller stores the packed state that tick returns and passes its phase and index back on the next
 * call; the class itself holds no state.
 */
package com.torlebex;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public final class KasteelBlueprint {
    public static final int WIDTH = 33;
    public static final int DEPTH = 31;
    public static final int MAX_PHASE = 14;
    /**
     * Most phases count only the blocks they place, but gatehouse, roofs and landscaping count
     * every step, and blocks written after a phase's loop are never counted.
     */
    private static final int BLOCKS_PER_TICK = 192;

    private KasteelBlueprint() {
    }

    /**
     * Example: phase 3 at column 0 scans all 1050 platform steps and places 176 blocks, then moves
     * to phase 4 with cursor 0 and stops, returning 4_000_000. If a phase uses up the budget
     * exactly on its last step, it stays current; the next call gets 0 from it and moves on within
     * that same call.
     */
    public static int tick(ServerLevel level, BlockPos base, int phase, int column) {
        int[] cursor = {column};

        // Phases that place fewer than the budget are done, so the loop moves on to the next phase;
        // within the same tick only while nothing was placed, so a tick stays within one budget.
        while (phase <= MAX_PHASE) {
            int placed = buildPhase(level, base, phase, cursor);
            if (placed >= BLOCKS_PER_TICK) {
                break;
            }
            phase++;
            cursor[0] = 0;
            if (placed > 0) {
                break;
            }
        }

        // State packs the phase and the cursor within that phase into one int
        return phase * 1_000_000 + cursor[0];
    }

    public static boolean finished(int state) {
        // True for any state of 15_000_000 or more; tick given such a phase skips its loop and
        // returns the same state.
        return state / 1_000_000 > MAX_PHASE;
    }

    public static int phase(int state) {
        return state / 1_000_000;
    }

    public static int index(int state) {
        return state % 1_000_000;
    }

    private static int buildPhase(ServerLevel level, BlockPos base, int phase, int[] cursor) {
        return switch (phase) {
            case 1 -> foundation(level, base, cursor);
            case 2 -> terrace(level, base, cursor);
            case 3 -> platform(level, base, cursor);
            case 4 -> lowerBuildings(level, base, cursor);
            case 5 -> towerBase(level, base, cursor);
            case 6 -> towerHeight(level, base, cursor);
            case 7 -> upperTower(level, base, cursor);
            case 8 -> wallsAndTurrets(level, base, cursor);
            case 9 -> gatehouse(level, base, cursor);
            case 10 -> details(level, base, cursor);
            case 11 -> roofs(level, base, cursor);
            case 12 -> docks(level, base, cursor);
            case 13 -> landscaping(level, base, cursor);
            case 14 -> lighting(level, base, cursor);
            default -> 0;
        };
    }

    /**
     * insideFootprint skips 20 corner cells, leaving 1003 stone bricks at y 0. Only placed blocks
     * count, so one call may scan more than 192 steps.
     */
    private static int foundation(ServerLevel level, BlockPos base, int[] cursor) {
        int placed = 0;
        int total = WIDTH * DEPTH;
        while (cursor[0] < total && placed < BLOCKS_PER_TICK) {
            int i = cursor[0]++;
            int x = i % WIDTH - 16;
            int z = i / WIDTH - 15;
            if (insideFootprint(x, z)) {
                put(level, base.offset(x, 0, z), Blocks.STONE_BRICKS);
                placed++;
            }
        }
        return placed;
    }

    private static int terrace(ServerLevel level, BlockPos base, int[] cursor) {
        // Stone-brick ring on the grid edge from y 1 to 6: 124 cells per layer, 744 steps in all,
        // which takes four calls.
        return wallRectangle(level, base, -16, 16, -15, 15, 1, 6, Blocks.STONE_BRICKS, cursor);
    }

    private static int platform(ServerLevel level, BlockPos base, int[] cursor) {
        int placed = 0;
        // Two layers, y 1 and 2, over x -12..12 and z -10..10. Only the 88 rim cells per layer are
        // placed, 176 in all, which is under the budget, so the phase finishes in one call.
        int total = 25 * 21 * 2;
        while (cursor[0] < total && placed < BLOCKS_PER_TICK) {
            int i = cursor[0]++;
            int y = 1 + i / (25 * 21);
            int flat = i % (25 * 21);
            int x = flat % 25 - 12;
            int z = flat / 25 - 10;
            if (x == -12 || x == 12 || z == -10 || z == 10) {
                put(level, base.offset(x, y, z), Blocks.COBBLESTONE);
                placed++;
            }
        }
        if (cursor[0] >= total) {
            for (int x = -3; x <= 3; x++) {
                put(level, base.offset(x, 1, -15), Blocks.STONE_BRICK_STAIRS);
            }
            for (int x = -3; x <= 3; x++) {
                put(level, base.offset(x, 2, -13), Blocks.STONE_BRICK_STAIRS);
            }
        }
        return placed;
    }

    private static int lowerBuildings(ServerLevel level, BlockPos base, int[] cursor) {
        int placed = 0;
        int[][] boxes = {{-11, -8}, {4, -8}, {-11, 2}, {4, 2}};
        // Each room is five layers of 42 cells. The 22 edge cells of each layer are walled, 440
        // blocks in all, with dark oak planks on y 5. Example: i = 250 is room 1, inside 40, y 1,
        // x 5, z 5, so the block goes at (9, 1, -3).
        int perBox = 7 * 6 * 5;
        int total = boxes.length * perBox;
        while (cursor[0] < total && placed < BLOCKS_PER_TICK) {
            int i = cursor[0]++;
            int box = i / perBox;
            int inside = i % perBox;
            int y = 1 + inside / 42;
            int q = inside % 42;
            int x = q % 7;
            int z = q / 7;
            int ox = boxes[box][0];
            int oz = boxes[box][1];
            if (x == 0 || x == 6 || z == 0 || z == 5) {
                Block block = y == 5 ? Blocks.DARK_OAK_PLANKS : Blocks.STONE_BRICKS;
                put(level, base.offset(ox + x, y, oz + z), block);
                placed++;
            }
        }
        return placed;
    }

    private static int towerBase(ServerLevel level, BlockPos base, int[] cursor) {
        return cylinder(level, base, 7, 1, 6, Blocks.STONE_BRICKS, cursor);
    }

    private static int towerHeight(ServerLevel level, BlockPos base, int[] cursor) {
        return cylinder(level, base, 7, 7, 18, Blocks.STONE_BRICKS, cursor);
    }

    private static int upperTower(ServerLevel level, BlockPos base, int[] cursor) {
        int placed = 0;
        // Seven layers, y 19..25, of a 13 by 13 grid; the test max(|x|, |z|) >= 5 keeps a
        // two-thick ring of 88 cells per layer.
        int total = 13 * 13 * 7;
        while (cursor[0] < total && placed < BLOCKS_PER_TICK) {
            int i = cursor[0]++;
            int y = 19 + i / 169;
            int flat = i % 169;
            int x = flat % 13 - 6;
            int z = flat / 13 - 6;
            if (Math.max(Math.abs(x), Math.abs(z)) >= 5) {
                put(level, base.offset(x, y, z), Blocks.STONE_BRICKS);
                placed++;
            }
        }
        return placed;
    }

    private static int wallsAndTurrets(ServerLevel level, BlockPos base, int[] cursor) {
        int placed = 0;
        // Uses the same 124-cell ring as terrace, with its corners at p 32, 62 and 94 written out,
        // raised to y 7..10. With the turrets added that makes 636 steps, which takes four calls.
        int wallPerimeter = WIDTH * 2 + DEPTH * 2 - 4;
        int wallTotal = wallPerimeter * 4;
        int turretTotal = 4 * 5 * 7;
        int total = wallTotal + turretTotal;
        while (cursor[0] < total && placed < BLOCKS_PER_TICK) {
            int i = cursor[0]++;
            if (i < wallTotal) {
                int y = 7 + i / wallPerimeter;
                int p = i % wallPerimeter;
                int x;
                int z;
                if (p <= 32) {
                    x = -16 + p;
                    z = -15;
                } else if (p <= 62) {
                    x = 16;
                    z = -15 + (p - 32);
                } else if (p <= 94) {
                    x = 16 - (p - 62);
                    z = 15;
                } else {
                    x = -16;
                    z = 15 - (p - 94);
                }
                put(level, base.offset(x, y, z), Blocks.COBBLESTONE);
            } else {
                int t = i - wallTotal;
                // 35 steps per turret give 7 layers of 5 offsets; p 2, 3 and 4 use cz +2.
                int turret = t / 35;
                int inside = t % 35;
                int y = 7 + inside / 5;
                int p = inside % 5;
                // Example: t = 37 is turret 1, inside 2, y 7, p 2, so cx -1 and cz 2 put the block
                // at (13, 7, -11).
                int[] xs = {-14, 14, -14, 14};
                int[] zs = {-13, -13, 13, 13};
                int cx = p == 0 ? -2 : p == 1 ? 2 : p == 2 ? -1 : p == 3 ? 1 : 0;
                int cz = p < 2 ? -2 : 2;
                put(level, base.offset(xs[turret] + cx, y, zs[turret] + cz), Blocks.STONE_BRICKS);
            }
            placed++;
        }
        return placed;
    }

    private static int gatehouse(ServerLevel level, BlockPos base, int[] cursor) {
        int placed = 0;
        // Eight layers, y 1..8, over x -4..4 and z -15..-11. Every step counts, wall or not, so
        // 360 steps take two calls: 192, then 168.
        int total = 9 * 8 * 5;
        while (cursor[0] < total && placed < BLOCKS_PER_TICK) {
            int i = cursor[0]++;
            int y = 1 + i / 45;
            int q = i % 45;
            int x = q % 9 - 4;
            int z = q / 9;
            if (x == -4 || x == 4 || z == 0 || z == 4) {
                put(level, base.offset(x, y, -15 + z), Blocks.STONE_BRICKS);
            }
            placed++;
        }
        // Once the scan ends, a 3-wide, 4-high opening is cleared in the z -15 wall and a plank
        // row is laid at y 8, z -16.
        if (cursor[0] >= total) {
            for (int y = 1; y <= 4; y++) {
                for (int x = -1; x <= 1; x++) {
                    put(level, base.offset(x, y, -15), Blocks.AIR);
                }
            }
            for (int x = -3; x <= 3; x++) {
                put(level, base.offset(x, 8, -16), Blocks.DARK_OAK_PLANKS);
            }
        }
        return placed;
    }

    private static int details(ServerLevel level, BlockPos base, int[] cursor) {
        int placed = 0;
        // p runs -3..4. Sides 0 and 1 are the z -15 and z 15 edges, and sides 2 and 3 are the x
        // -16 and x 16 edges, all at y 4.
        int total = 4 * 8;
        while (cursor[0] < total && placed < BLOCKS_PER_TICK) {
            int i = cursor[0]++;
            int side = i / 8;
            int p = i % 8 - 3;
            int x = side < 2 ? p : side == 2 ? -16 : 16;
            int z = side < 2 ? (side == 0 ? -15 : 15) : p;
            put(level, base.offset(x, 4, z), Blocks.GLASS_PANE);
            placed++;
        }
        return placed;
    }

    private static int roofs(ServerLevel level, BlockPos base, int[] cursor) {
        int placed = 0;
        int total = 4 * 7 * 7;
        while (cursor[0] < total && placed < BLOCKS_PER_TICK) {
            int i = cursor[0]++;
            int roof = i / 49;
            int inside = i % 49;
            int x = inside % 7 - 3;
            int z = inside / 7 - 3;
            // Roofs 0 and 1 sit at x -7 or 7, z -5, and roofs 2 and 3 at the same x, z 9. Each
            // gets a 40-stair ring at y 7, but all 49 steps count, so 196 steps take two calls.
            int ox = roof < 2 ? -7 + roof * 14 : -7 + (roof - 2) * 14;
            int oz = roof < 2 ? -5 : 9;
            if (Math.max(Math.abs(x), Math.abs(z)) >= 2) {
                put(level, base.offset(ox + x, 7, oz + z), Blocks.DARK_OAK_STAIRS);
            }
            placed++;
        }
        // A 72-stair ring at y 26, just above the upper tower. It is written on every call of this
        // phase and is not counted.
        for (int x = -5; x <= 5; x++) {
            for (int z = -5; z <= 5; z++) {
                if (Math.max(Math.abs(x), Math.abs(z)) >= 4) {
                    put(level, base.offset(x, 26, z), Blocks.DARK_OAK_STAIRS);
                }
            }
        }
        return placed;
    }

    private static int docks(ServerLevel level, BlockPos base, int[] cursor) {
        int placed = 0;
        // Side 0 covers z 16..18 and side 1 covers z 19..21, forming one 13 by 6 plank area at y 0
        // just past the z 15 edge; 78 steps, one call.
        int total = 2 * 13 * 3;
        while (cursor[0] < total && placed < BLOCKS_PER_TICK) {
            int i = cursor[0]++;
            int side = i / 39;
            int inside = i % 39;
            int x = inside % 13 - 6;
            int z = inside / 13;
            put(level, base.offset(x, 0, 16 + side * 3 + z), Blocks.DARK_OAK_PLANKS);
            placed++;
        }
        return placed;
    }

    private static int landscaping(ServerLevel level, BlockPos base, int[] cursor) {
        int placed = 0;
        int total = WIDTH * DEPTH;
        while (cursor[0] < total && placed < BLOCKS_PER_TICK) {
            int i = cursor[0]++;
            int x = i % WIDTH - 16;
            int z = i / WIDTH - 15;
            // Grass replaces the outer two-wide band at y 0, including the foundation stone there.
            // All 1023 steps count, so this takes six calls.
            if (Math.abs(x) > 14 || Math.abs(z) > 13) {
                put(level, base.offset(x, 0, z), Blocks.GRASS_BLOCK);
            }
            placed++;
        }
        return placed;
    }

    private static int lighting(ServerLevel level, BlockPos base, int[] cursor) {
        int placed = 0;
        int[][] lamps = {{-14, -13}, {14, -13}, {-14, 13}, {14, 13}, {-10, 0}, {10, 0}, {0, -12}, {0, 12}};
        while (cursor[0] < lamps.length && placed < BLOCKS_PER_TICK) {
            int[] lamp = lamps[cursor[0]++];
            put(level, base.offset(lamp[0], 8, lamp[1]), Blocks.LANTERN);
            placed++;
        }
        return placed;
    }

    /**
     * Over a (2r+1)-square grid per layer from min to max, cells with max(|x|, |z|) >= r - 1 form
     * a square ring two blocks thick: for r 7 that is 225 - 121 = 104 per layer. Only placed
     * blocks count.
     */
    private static int cylinder(ServerLevel level, BlockPos base, int radius, int min, int max, Block block, int[] cursor) {
        int placed = 0;
        int size = (radius * 2 + 1) * (radius * 2 + 1) * (max - min + 1);
        while (cursor[0] < size && placed < BLOCKS_PER_TICK) {
            int i = cursor[0]++;
            int y = min + i / ((radius * 2 + 1) * (radius * 2 + 1));
            int flat = i % ((radius * 2 + 1) * (radius * 2 + 1));
            int x = flat % (radius * 2 + 1) - radius;
            int z = flat / (radius * 2 + 1) - radius;
            if (Math.max(Math.abs(x), Math.abs(z)) >= radius - 1) {
                put(level, base.offset(x, y, z), block);
                placed++;
            }
        }
        return placed;
    }

    private static int wallRectangle(ServerLevel level, BlockPos base, int minX, int maxX, int minZ, int maxZ, int min, int max, Block block, int[] cursor) {
        int placed = 0;
        // Covers each edge cell once: two full x rows plus the two z sides without their corners.
        // Terrace's numbers give 2*33 + 2*29 = 124.
        int perimeter = 2 * (maxX - minX + 1) + 2 * (maxZ - minZ - 1);
        int total = perimeter * (max - min + 1);
        while (cursor[0] < total && placed < BLOCKS_PER_TICK) {
            int i = cursor[0]++;
            int y = min + i / perimeter;
            int p = i % perimeter;
            int x;
            int z;
            // Index order runs along z minZ, then down x maxX, back along z maxZ, and up x minX.
            // With terrace's numbers, p 33 is (16, -14), p 94 is (-16, 15) and p 123 is (-16,
            // -14).
            if (p <= maxX - minX) {
                x = minX + p;
                z = minZ;
            } else if (p <= maxX - minX + maxZ - minZ) {
                x = maxX;
                z = minZ + (p - (maxX - minX));
            } else if (p <= 2 * (maxX - minX) + maxZ - minZ) {
                x = maxX - (p - (maxX - minX + maxZ - minZ));
                z = maxZ;
            } else {
                x = minX;
                z = maxZ - (p - (2 * (maxX - minX) + maxZ - minZ));
            }
            put(level, base.offset(x, y, z), block);
            placed++;
        }
        return placed;
    }

    /**
     * Notches each corner of the 33 by 31 grid by removing (±16, ±13..15) and (±14..15, ±15): five
     * cells per corner, 20 in all.
     */
    private static boolean insideFootprint(int x, int z) {
        if (Math.abs(x) > 16 || Math.abs(z) > 15) {
            return false;
        }
        if (Math.abs(x) == 16 && Math.abs(z) > 12) {
            return false;
        }
        if (Math.abs(z) == 15 && Math.abs(x) > 13) {
            return false;
        }
        return true;
    }

    private static void put(ServerLevel level, BlockPos pos, Block block) {
        // Writes only when the block differs, so resuming or repeating a phase does not redo the
        // work; UPDATE_ALL updates neighbours and clients.
        if (level.isEmptyBlock(pos) || level.getBlockState(pos).getBlock() != block) {
            level.setBlock(pos, block.defaultBlockState(), Block.UPDATE_ALL);
        }
    }
}
