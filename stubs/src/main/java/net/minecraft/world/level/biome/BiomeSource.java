// Part of the stand-in of Minecraft/NeoForge (see README): where each biome lies. One base biome everywhere, except
// one band, 256 blocks wide in x, for each extra biome: the k-th (k = 1, 2, ...) starts at x = 1024·k.
package net.minecraft.world.level.biome;

import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.LevelReader;

public class BiomeSource {
    private static final int BAND_SPACING = 1024;
    private static final int BAND_WIDTH = 256;

    private final Holder<Biome> base;
    private final List<Holder<Biome>> bands;

    public BiomeSource(Holder<Biome> base, List<Holder<Biome>> bands) {
        this.base = base;
        this.bands = bands;
    }

    public Holder<Biome> getBiome(BlockPos pos) {
        int k = Math.floorDiv(pos.getX(), BAND_SPACING);
        if (k >= 1 && k <= bands.size() && pos.getX() - k * BAND_SPACING < BAND_WIDTH) {
            return bands.get(k - 1);
        }
        return base;
    }

    /**
     * The sampled position nearest to origin (within radius blocks, every horizontalStep blocks, and at heights
     * every verticalStep blocks out from the origin's) whose biome passes the filter, or null.
     */
    public Pair<BlockPos, Holder<Biome>> findClosestBiome3d(BlockPos origin, int radius, int horizontalStep, int verticalStep,
            Predicate<Holder<Biome>> filter, Climate.Sampler sampler, LevelReader level) {
        // The sampler is ignored, unlike Minecraft, which samples the climate; biomes come from
        // the fixed band layout, and the level only bounds the heights.
        List<Holder<Biome>> possible = new ArrayList<>(bands);
        possible.add(base);
        if (possible.stream().noneMatch(filter)) {
            return null;
        }
        List<Integer> heights = new ArrayList<>();
        heights.add(origin.getY());
        for (int d = verticalStep; origin.getY() - d >= level.getMinY() || origin.getY() + d <= level.getMaxY(); d += verticalStep) {
            if (origin.getY() + d <= level.getMaxY()) {
                heights.add(origin.getY() + d);
            }
            if (origin.getY() - d >= level.getMinY()) {
                heights.add(origin.getY() - d);
            }
        }
        Pair<BlockPos, Holder<Biome>> best = null;
        double bestDistance = Double.MAX_VALUE;
        // Rings of growing size; once a ring lies farther than the best find, nothing nearer is left.
        for (int ring = 0; ring * horizontalStep <= radius && ring * horizontalStep <= bestDistance; ring++) {
            for (int dx = -ring; dx <= ring; dx++) {
                for (int dz = -ring; dz <= ring; dz++) {
                    if (Math.abs(dx) != ring && Math.abs(dz) != ring) {
                        continue;
                    }
                    double distance = Math.hypot(dx * horizontalStep, dz * horizontalStep);
                    if (distance >= bestDistance) {
                        continue;
                    }
                    for (int y : heights) {
                        BlockPos pos = new BlockPos(origin.getX() + dx * horizontalStep, y, origin.getZ() + dz * horizontalStep);
                        Holder<Biome> biome = getBiome(pos);
                        if (filter.test(biome)) {
                            best = Pair.of(pos, biome);
                            bestDistance = distance;
                            break;
                        }
                    }
                }
            }
        }
        return best;
    }
}
