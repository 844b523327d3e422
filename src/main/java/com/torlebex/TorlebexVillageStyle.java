/*
 * Rewrites blocks of vanilla village structures near server-side players into mod blocks. A player
 * tick handler, thinned out by a tick mask, looks up structure starts in the 5 by 5 chunks around
 * the player and keeps those registered as minecraft village_ structures. Each start is recorded
 * in a shared static key set, so only its first sighting triggers styling. Styling walks every
 * block of every piece's bounding box and swaps matching vanilla blocks for mod blocks through a
 * fixed mapping, carrying over the block state properties the two blocks share.
 */
package com.torlebex;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.level.storage.LevelResource;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Restyles vanilla villages near players into mod blocks, converting each structure start of a
 * world once while the game runs.
 */
@EventBusSubscriber(modid = "torlebex")
public final class TorlebexVillageStyle {

    /**
     * Keys of structure starts already converted: the world folder, the level's dimension id and
     * the start's packed chunk position, as villages of different worlds and dimensions share the
     * chunk grid; entries are never removed, so a village is not revisited.
     */
    private static final Set<String> STYLED_STARTS = new HashSet<>();

    /**
     * Chunks checked on each side of the player's chunk: 2 gives a 5 by 5 square, so 25 chunks are
     * queried per scan.
     */
    private static final int CHECK_RADIUS_CHUNKS = 2;

    /**
     * Private constructor, because the class has only static members and is never instantiated.
     */
    private TorlebexVillageStyle() {
    }

    /**
     * Runs after every player tick. With mask 39, only tick counts 0, 8, 16 and 24 out of every 64
     * pass, so each player triggers four scans per 64 ticks.
     */
    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();

        // Structure lookups and block edits happen on the server, so the client-side copy of the
        // player stops here.
        if (player.level().isClientSide()) return;

        // Only check on ticks whose masked bits are all zero, to limit the work per tick.
        if ((player.tickCount & 39) != 0) return;

        // The pattern binding supplies the ServerLevel needed for structureManager, the server
        // world path and setBlock; any other Level type is skipped.
        if (!(player.level() instanceof ServerLevel level)) return;

        // Centre of the scan: the chunk that holds the player's block position.
        ChunkPos playerChunk = ChunkPos.containing(player.blockPosition());
        StructureManager structures = level.structureManager();

        for (int dx = -CHECK_RADIUS_CHUNKS; dx <= CHECK_RADIUS_CHUNKS; dx++) {
            for (int dz = -CHECK_RADIUS_CHUNKS; dz <= CHECK_RADIUS_CHUNKS; dz++) {
                ChunkPos checkChunk = new ChunkPos(
                        playerChunk.x() + dx,
                        playerChunk.z() + dz
                );

                // Only starts whose structure passes isVillageStructure are returned. If the same
                // start turns up from several checked chunks, the key set below lets only the
                // first styling run.
                for (StructureStart start : structures.startsForStructure(
                        checkChunk,
                        structure -> isVillageStructure(level, structure)
                )) {
                    // A start that reports invalid is skipped before any key is stored, so it
                    // takes no place in the set.
                    if (!start.isValid()) continue;

                    // The key uses the start's own chunk position rather than checkChunk, so every
                    // checked chunk that finds one start produces the same key.
                    String key = level.getServer().getWorldPath(LevelResource.ROOT) + " " + level.dimension().identifier() + " " + start.getChunkPos().pack();

                    // Set.add returns true only for a new key. Because the key is stored before
                    // styling, a start is not styled again, even if styling stops partway.
                    if (STYLED_STARTS.add(key)) {
                        styleVillage(level, start);
                    }
                }
            }
        }
    }

    /**
     * Accepts a structure only when the level's structure registry maps it to an id in the
     * minecraft namespace whose path starts with village_. For example, minecraft:village_plains
     * passes, while an unregistered structure (null id) or a village_ path under another namespace
     * fails.
     */
    private static boolean isVillageStructure(
            ServerLevel level,
            Structure structure
    ) {
        Registry<Structure> registry = level.registryAccess()
                .lookupOrThrow(Registries.STRUCTURE);

        Identifier id = registry.getKey(structure);

        return id != null
                && "minecraft".equals(id.getNamespace())
                && id.getPath().startsWith("village_");
    }

    /**
     * Rewrites the blocks of one start in place, piece by piece. Blocks are changed only where
     * convert returns a different state.
     */
    private static void styleVillage(
            ServerLevel level,
            StructureStart start
    ) {
        // Walk every block inside each piece's bounding box, clamped to the build height.
        for (StructurePiece piece : start.getPieces()) {
            BoundingBox box = piece.getBoundingBox();

            int minX = box.minX();
            int maxX = box.maxX();

            // minY plus height is one above the top buildable layer, which is why maxY subtracts
            // 1. For example, minY -64 and height 384 give layers -64 through 319.
            int minBuildHeight = level.dimensionType().minY();
            int maxBuildHeight = minBuildHeight + level.dimensionType().height();

            // The clamps keep the loop on buildable layers even when a piece's box reaches above
            // or below them.
            int minY = Math.max(box.minY(), minBuildHeight);
            int maxY = Math.min(box.maxY(), maxBuildHeight - 1);

            int minZ = box.minZ();
            int maxZ = box.maxZ();

            for (int x = minX; x <= maxX; x++) {
                for (int y = minY; y <= maxY; y++) {
                    for (int z = minZ; z <= maxZ; z++) {
                        BlockPos pos = new BlockPos(x, y, z);

                        // Positions in chunks that are not loaded are skipped. Because the start's
                        // key is already stored, those blocks are not revisited on later ticks.
                        if (!level.hasChunkAt(pos)) continue;

                        BlockState oldState = level.getBlockState(pos);
                        BlockState newState = convert(oldState);

                        // convert returns null for blocks it has no case for, and the equals check
                        // skips setBlock when the state would not change.
                        if (newState != null && !newState.equals(oldState)) {
                            /*
                             * 3 = block update + client notification.
                             */
                            level.setBlock(pos, newState, Block.UPDATE_ALL);
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps a vanilla block state to its mod replacement by block identity. Cobblestone, stone, oak
     * planks and the standing torch take the target's default state. Stairs, slabs, the oak log
     * and the wall torch go through copySharedProperties so that their orientation and shape carry
     * over.
     */
    private static BlockState convert(BlockState state) {
        Block block = state.getBlock();

        /*
         * Cobblestone -> castle stone.
         */
        if (block == Blocks.COBBLESTONE) {
            return ModBlocks.KASTEEL_STEEN.get().defaultBlockState();
        }

        if (block == Blocks.COBBLESTONE_STAIRS) {
            return copySharedProperties(
                    state,
                    ModBlocks.KASTEEL_STEEN_TRAP.get().defaultBlockState()
            );
        }

        if (block == Blocks.COBBLESTONE_SLAB) {
            return copySharedProperties(
                    state,
                    ModBlocks.KASTEEL_STEEN_SLAB.get().defaultBlockState()
            );
        }

        /*
         * Minecraft "stone" -> Donkere steen.
         */
        if (block == Blocks.STONE) {
            return ModBlocks.DONKERE_STEEN.get().defaultBlockState();
        }

        if (block == Blocks.STONE_STAIRS) {
            return copySharedProperties(
                    state,
                    ModBlocks.DONKERE_STEEN_TRAP.get().defaultBlockState()
            );
        }

        if (block == Blocks.STONE_SLAB) {
            return copySharedProperties(
                    state,
                    ModBlocks.DONKERE_STEEN_SLAB.get().defaultBlockState()
            );
        }

        /*
         * Oak wood -> dark oldcastle wood.
         */
        if (block == Blocks.OAK_LOG) {
            return copySharedProperties(
                    state,
                    ModBlocks.OLDCASTLE_DARK_LOG.get().defaultBlockState()
            );
        }

        if (block == Blocks.OAK_PLANKS) {
            return ModBlocks.OLDCASTLE_DARK_PLANKS.get().defaultBlockState();
        }

        if (block == Blocks.OAK_STAIRS) {
            return copySharedProperties(
                    state,
                    ModBlocks.OLDCASTLE_DARK_STAIRS.get().defaultBlockState()
            );
        }

        if (block == Blocks.OAK_SLAB) {
            return copySharedProperties(
                    state,
                    ModBlocks.OLDCASTLE_DARK_SLAB.get().defaultBlockState()
            );
        }

        if (block == Blocks.TORCH) {
            return ModBlocks.OLD_DONKER_HOUT_FAKKEL.get().defaultBlockState();
        }

        if (block == Blocks.WALL_TORCH) {
            return copySharedProperties(
                    state,
                    ModBlocks.OLD_DONKER_HOUT_FAKKEL_WALL.get().defaultBlockState()
            );
        }

        // Any other block, including other stone or wood variants, yields null and is left as it
        // is.
        return null;
    }

    /**
     * Copies onto target the value of each of target's properties that source also has, as
     * hasProperty reports. Properties found only on the source are dropped, and those found only
     * on the target keep their defaults. For example, a source stair with facing east and half top
     * sets the same values on a target that uses those same properties.
     */
    private static BlockState copySharedProperties(
            BlockState source,
            BlockState target
    ) {
        // Iterating the target's properties means setValue is only called with properties the
        // target block defines.
        for (Property<?> property : target.getProperties()) {
            if (source.hasProperty(property)) {
                target = copyProperty(source, target, property);
            }
        }

        return target;
    }

    /**
     * This generic helper binds the property's value type T so that getValue and setValue agree;
     * with the wildcard Property<?> from the loop, the call would not type-check.
     */
    private static <T extends Comparable<T>> BlockState copyProperty(
            BlockState source,
            BlockState target,
            Property<T> property
    ) {
        return target.setValue(property, source.getValue(property));
    }
}
