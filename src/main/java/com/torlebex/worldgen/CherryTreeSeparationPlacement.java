/*
 * Lets a feature position through only when no cherry log or leaf block lies near it, so cherry
 * trees placed through this modifier keep a minimum spacing. The origin is returned unchanged if
 * nothing matches, and dropped entirely otherwise. Both distances come from data through CODEC.
 * TYPE pairs the modifier type with CODEC and type() returns it, so PLACEMENT_MODIFIERS has to be
 * registered with the mod's event bus before type() is called.
 */
package com.torlebex.worldgen;

import com.torlebex.tree.CherryTreeRegistry;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.placement.PlacementContext;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class CherryTreeSeparationPlacement extends PlacementModifier {
    /**
     * Decoding enforces radius in 1 to 32 and vertical_radius in 1 to 48; data outside those
     * ranges fails to decode.
     */
    public static final MapCodec<CherryTreeSeparationPlacement> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            Codec.intRange(1, 32).fieldOf("radius").forGetter(CherryTreeSeparationPlacement::radius),
            Codec.intRange(1, 48).fieldOf("vertical_radius").forGetter(CherryTreeSeparationPlacement::verticalRadius)
    ).apply(instance, CherryTreeSeparationPlacement::new));

    public static final DeferredRegister<PlacementModifierType<?>> PLACEMENT_MODIFIERS =
            DeferredRegister.create(BuiltInRegistries.PLACEMENT_MODIFIER_TYPE, "torlebex");
    /**
     * The inner lambda implements the type's single codec method, so the registered type only
     * hands out CODEC.
     */
    public static final DeferredHolder<PlacementModifierType<?>, PlacementModifierType<CherryTreeSeparationPlacement>> TYPE =
            PLACEMENT_MODIFIERS.register("cherry_tree_separation", () -> () -> CODEC);

    private final int radius;
    private final int verticalRadius;

    public CherryTreeSeparationPlacement(int radius, int verticalRadius) {
        this.radius = radius;
        this.verticalRadius = verticalRadius;
    }

    public int radius() {
        return radius;
    }

    public int verticalRadius() {
        return verticalRadius;
    }

    @Override
    public PlacementModifierType<?> type() {
        return TYPE.get();
    }

    @Override
    public Stream<BlockPos> getPositions(PlacementContext context, RandomSource random, BlockPos origin) {
        // The random source plays no part, so for the same surroundings the result is always the
        // same.
        return hasNearbyCherryTree(context, origin) ? Stream.empty() : Stream.of(origin);
    }

    /**
     * Scans a vertical cylinder around the origin; at the largest codec values that is up to 65 by
     * 65 by 97 positions before the circle test trims the corners.
     */
    private boolean hasNearbyCherryTree(PlacementContext context, BlockPos origin) {
        BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos();
        int minX = origin.getX() - radius;
        int maxX = origin.getX() + radius;
        int minZ = origin.getZ() - radius;
        int maxZ = origin.getZ() + radius;
        // Both Y bounds are clamped to the level's build range, e.g. min -64 and depth 384 give a
        // top of 319.
        int minY = Math.max(context.getMinY(), origin.getY() - verticalRadius);
        int maxY = Math.min(context.getMinY() + context.getGenDepth() - 1, origin.getY() + verticalRadius);
        int radiusSquared = radius * radius;

        for (int y = minY; y <= maxY; y++) {
            for (int x = minX; x <= maxX; x++) {
                for (int z = minZ; z <= maxZ; z++) {
                    int dx = x - origin.getX();
                    int dz = z - origin.getZ();
                    // Skips the box corners to make the area round: with radius 3, (3,0) gives 9
                    // and is kept, while (3,3) gives 18 and is skipped.
                    if (dx * dx + dz * dz > radiusSquared) {
                        continue;
                    }
                    // One mutable position is reused for every lookup instead of allocating a new
                    // one.
                    cursor.set(x, y, z);
                    if (isCherryTreeBlock(context.getBlockState(cursor))) {
                        // Returns at the first match, since one block is enough to reject the
                        // origin.
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static boolean isCherryTreeBlock(BlockState state) {
        Block block = state.getBlock();
        // Compares block identity; the registry holders must already be resolved when placement
        // runs.
        return block == Blocks.CHERRY_LOG
                || block == Blocks.CHERRY_LEAVES
                || block == CherryTreeRegistry.CHERRY_LOG.get()
                || block == CherryTreeRegistry.WEEPING_LOG.get()
                || block == CherryTreeRegistry.ANCIENT_LOG.get()
                || block == CherryTreeRegistry.CRYSTAL_LOG.get()
                || block == CherryTreeRegistry.CHERRY_LEAVES.get()
                || block == CherryTreeRegistry.WEEPING_LEAVES.get()
                || block == CherryTreeRegistry.ANCIENT_LEAVES.get()
                || block == CherryTreeRegistry.CRYSTAL_LEAVES.get();
    }
}
