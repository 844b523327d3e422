/*
 * For newly generated overworld chunks loaded on the server, queues a task that, with a
 * one-in-eight chance, tries to grow one cherry, Torlebex or smok tree inside the chunk. The task
 * tries up to eight random columns, keeping only open, dry spots on sturdy ground with no known
 * tree block within eight blocks, then picks one of eleven variants and hands it to that group's
 * generator. It stops at the first grow that succeeds.
 */
package com.torlebex.world;

import com.torlebex.tree.CherryTreeGenerator;
import com.torlebex.tree.CherryTreeRegistry;
import com.torlebex.tree.CherryTreeType;
import com.torlebex.tree.TorlebexExtraTreeGenerator;
import com.torlebex.tree.TorlebexTreeKind;
import com.torlebex.tree.TorlebexTreeRegistry;
import com.torlebex.tree.SmokTreeRegistry;
import com.torlebex.tree.SmokTreeType;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.ChunkEvent;

@EventBusSubscriber(modid = "torlebex")
public final class TorlebexNaturalTreeGenerator {
    /**
     * Because the code rejects when nextInt(8) != 0, on average one new chunk in eight gets a
     * placement attempt.
     */
    private static final int CHANCE_PER_NEW_CHUNK = 8;
    /**
     * Horizontal radius, in blocks, inside which any existing Torlebex tree block blocks a new
     * tree.
     */
    private static final int MIN_TREE_DISTANCE = 8;
    private static final int POSITION_ATTEMPTS = 8;

    private TorlebexNaturalTreeGenerator() {
    }

    @SubscribeEvent
    public static void onChunkLoad(ChunkEvent.Load event) {
        // Only newly generated chunks on the server-side overworld qualify, so a chunk that is
        // loaded again later gets no extra tree.
        if (!event.isNewChunk() || !(event.getLevel() instanceof ServerLevel level) || level.dimension() != Level.OVERWORLD) {
            return;
        }

        // The attempt runs as a queued server task instead of inside the load event, so blocks are
        // placed after the load handler has returned.
        level.getServer().execute(() -> tryGenerateTree(level, event.getChunk().getPos()));
    }

    private static void tryGenerateTree(ServerLevel level, ChunkPos chunkPos) {
        RandomSource random = level.getRandom();
        if (random.nextInt(CHANCE_PER_NEW_CHUNK) != 0) {
            return;
        }

        // The 2-block margin keeps columns off the chunk edge: for a chunk spanning x 16 to 31,
        // minX is 18 and maxX is 29, so nextInt(12) picks one of twelve columns.
        int minX = chunkPos.getMinBlockX() + 2;
        int maxX = chunkPos.getMaxBlockX() - 2;
        int minZ = chunkPos.getMinBlockZ() + 2;
        int maxZ = chunkPos.getMaxBlockZ() - 2;
        for (int attempt = 0; attempt < POSITION_ATTEMPTS; attempt++) {
            int x = minX + random.nextInt(maxX - minX + 1);
            int z = minZ + random.nextInt(maxZ - minZ + 1);
            // This heightmap gives the first y above the highest motion-blocking block that is not
            // leaves, so origin is the cell resting on the ground, even under a canopy.
            int y = level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);
            BlockPos origin = new BlockPos(x, y, z);
            // An unsuitable column and a grow that returns false both just move on to the next
            // attempt.
            if (!validGround(level, origin) || hasNearbyTorlebexTree(level, origin)) {
                continue;
            }

            TreeChoice choice = TreeChoice.random(random);
            if (grow(level, origin, choice)) {
                return;
            }
        }
    }

    /**
     * Accepts the spot only when origin is air holding no fluid, the block below has a sturdy
     * upward face, and that block holds no fluid, which rules out waterlogged ground.
     */
    private static boolean validGround(ServerLevel level, BlockPos origin) {
        BlockState at = level.getBlockState(origin);
        BlockState below = level.getBlockState(origin.below());
        if (!at.isAir()) {
            return false;
        }
        if (level.getFluidState(origin).isSource() || !level.getFluidState(origin).isEmpty()) {
            return false;
        }
        if (!below.isFaceSturdy(level, origin.below(), Direction.UP)) {
            return false;
        }
        return level.getFluidState(origin.below()).isEmpty();
    }

    /**
     * The test x*x + z*z > radius*radius keeps a disc of radius 8, so offset (6, 5) at 61 is
     * scanned while (6, 6) at 72 is skipped. Each column is checked from 12 below to 8 above its
     * own heightmap top, clamped at the world's minimum y, and the first tree block found returns
     * true.
     */
    private static boolean hasNearbyTorlebexTree(ServerLevel level, BlockPos origin) {
        int radius = MIN_TREE_DISTANCE;
        BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos();
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                if ((x * x) + (z * z) > radius * radius) {
                    continue;
                }
                int top = level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, origin.getX() + x, origin.getZ() + z);
                int bottom = Math.max(level.getMinY(), top - 12);
                for (int y = bottom; y <= top + 8; y++) {
                    cursor.set(origin.getX() + x, y, origin.getZ() + z);
                    if (isTorlebexTreeBlock(level.getBlockState(cursor))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Matches 22 blocks, the logs and leaves of all three groups; a tree block left out here is
     * ignored by the spacing check.
     */
    private static boolean isTorlebexTreeBlock(BlockState state) {
        return state.is(CherryTreeRegistry.CHERRY_LOG.get()) || state.is(CherryTreeRegistry.WEEPING_LOG.get()) || state.is(CherryTreeRegistry.ANCIENT_LOG.get()) || state.is(CherryTreeRegistry.CRYSTAL_LOG.get())
                || state.is(CherryTreeRegistry.CHERRY_LEAVES.get()) || state.is(CherryTreeRegistry.WEEPING_LEAVES.get()) || state.is(CherryTreeRegistry.ANCIENT_LEAVES.get()) || state.is(CherryTreeRegistry.CRYSTAL_LEAVES.get())
                || state.is(TorlebexTreeRegistry.GOUDGLANSBOOM_LOG.get()) || state.is(TorlebexTreeRegistry.KONINGSGOUDBOOM_LOG.get()) || state.is(TorlebexTreeRegistry.GOUDENLICHTBOOM_LOG.get())
                || state.is(TorlebexTreeRegistry.GOUDGLANSBOOM_LEAVES.get()) || state.is(TorlebexTreeRegistry.KONINGSGOUDBOOM_LEAVES.get()) || state.is(TorlebexTreeRegistry.GOUDENLICHTBOOM_LEAVES.get())
                || state.is(SmokTreeRegistry.KABOUTER_LOG.get()) || state.is(SmokTreeRegistry.FLUISTER_LOG.get()) || state.is(SmokTreeRegistry.BLAUWBOMMEL_LOG.get()) || state.is(SmokTreeRegistry.KRISTAL_LOG.get())
                || state.is(SmokTreeRegistry.KABOUTER_LEAVES.get()) || state.is(SmokTreeRegistry.FLUISTER_LEAVES.get()) || state.is(SmokTreeRegistry.BLAUWBOMMEL_LEAVES.get()) || state.is(SmokTreeRegistry.KRISTAL_LEAVES.get());
    }

    /**
     * Cherry trees are grown from their type alone, so the choice's height goes unused for them;
     * the other groups pass their looked-up log and leaves, the height and the value 2. The
     * returned flag decides whether tryGenerateTree stops.
     */
    private static boolean grow(ServerLevel level, BlockPos origin, TreeChoice choice) {
        return switch (choice.group) {
            case CHERRY -> CherryTreeGenerator.grow(level, origin, choice.cherryType);
            case TORLEBEX -> TorlebexExtraTreeGenerator.grow(level, origin, TorlebexTreeRegistry.log(choice.torlebexKind), TorlebexTreeRegistry.leaves(choice.torlebexKind), choice.height, 2);
            case SMOK -> TorlebexExtraTreeGenerator.grow(level, origin, SmokTreeRegistry.log(choice.smokType), SmokTreeRegistry.leaves(choice.smokType), choice.height, 2);
        };
    }

    private enum Group {
        CHERRY,
        TORLEBEX,
        SMOK
    }

    /**
     * Only the field that matches the group is set; the others are null. height is passed on only
     * for the TORLEBEX and SMOK groups.
     */
    private record TreeChoice(Group group, CherryTreeType cherryType, TorlebexTreeKind torlebexKind, SmokTreeType smokType, int height) {
        /**
         * nextInt(11) gives 0 to 10 with equal odds, so each variant has a 1 in 11 chance and the
         * groups come up 4, 3 and 4 times in 11; the default branch covers 10.
         */
        private static TreeChoice random(RandomSource random) {
            return switch (random.nextInt(11)) {
                case 0 -> new TreeChoice(Group.CHERRY, CherryTreeType.CLASSIC, null, null, 5);
                case 1 -> new TreeChoice(Group.CHERRY, CherryTreeType.WEEPING, null, null, 6);
                case 2 -> new TreeChoice(Group.CHERRY, CherryTreeType.ANCIENT, null, null, 8);
                case 3 -> new TreeChoice(Group.CHERRY, CherryTreeType.CRYSTAL, null, null, 7);
                case 4 -> new TreeChoice(Group.TORLEBEX, null, TorlebexTreeKind.SOFT, null, 5);
                case 5 -> new TreeChoice(Group.TORLEBEX, null, TorlebexTreeKind.BRIGHT, null, 6);
                case 6 -> new TreeChoice(Group.TORLEBEX, null, TorlebexTreeKind.CROWN, null, 7);
                case 7 -> new TreeChoice(Group.SMOK, null, null, SmokTreeType.KABOUTER, 5);
                case 8 -> new TreeChoice(Group.SMOK, null, null, SmokTreeType.FLUISTER, 6);
                case 9 -> new TreeChoice(Group.SMOK, null, null, SmokTreeType.BLAUWBOMMEL, 6);
                default -> new TreeChoice(Group.SMOK, null, null, SmokTreeType.KRISTAL, 7);
            };
        }
    }
}
