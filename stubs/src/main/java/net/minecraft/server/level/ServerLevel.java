// Part of the stand-in of Minecraft/NeoForge (see README): a dimension on the server: chunks generated flat on first
// access (bedrock at y -64, dirt up to 62, grass_block at 63), random ticks and entity ticks.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.WorldDimensions;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.storage.LevelData;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.ChunkEvent;

public class ServerLevel extends Level implements WorldGenLevel {
    /** Random ticks per 16³ section per tick (the game's randomTickSpeed). */
    private static final int RANDOM_TICK_SPEED = 3;
    /** How many chunks around a player stay loaded. */
    private static final int VIEW_DISTANCE = 4;

    private final MinecraftServer server;
    private final DimensionType dimensionType = new DimensionType(-64, 384);
    private final ServerChunkCache chunkSource;
    private final Map<ChunkPos, LevelChunk> chunks = new HashMap<>();

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        // Seeded from the dimension id, so runs repeat, while the game seeds a level's random
        // freshly.
        super(dimension, RandomSource.create(dimension.identifier().hashCode()));
        this.server = server;
        this.chunkSource = new ServerChunkCache(WorldDimensions.generator(dimension, server.registryAccess()));
    }

    @Override
    public MinecraftServer getServer() {
        return server;
    }

    public RegistryAccess registryAccess() {
        return server.registryAccess();
    }

    @Override
    public DimensionType dimensionType() {
        return dimensionType;
    }

    /** The chunk at those chunk coordinates, generated on first access. */
    public LevelChunk getChunk(int chunkX, int chunkZ) {
        ChunkPos pos = new ChunkPos(chunkX, chunkZ);
        LevelChunk chunk = chunks.get(pos);
        if (chunk == null) {
            chunk = new LevelChunk(pos, getMinY(), dimensionType.height(), Blocks.AIR.defaultBlockState());
            chunk.fillLayers(getMinY(), getMinY(), Blocks.BEDROCK.defaultBlockState());
            chunk.fillLayers(getMinY() + 1, 62, Blocks.DIRT.defaultBlockState());
            chunk.fillLayers(63, 63, Blocks.GRASS_BLOCK.defaultBlockState());
            chunks.put(pos, chunk);
            // The world helpers build on the new chunk here (villages), before the load event.
            chunkSource.getGenerator().applyStructures(chunk);
            NeoForge.EVENT_BUS.post(new ChunkEvent.Load(this, chunk, true));
        }
        return chunk;
    }

    private boolean outside(BlockPos pos) {
        return pos.getY() < getMinY() || pos.getY() > getMaxY();
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        // Outside the build height this gives plain air, while the game gives void air.
        if (outside(pos)) {
            return Blocks.AIR.defaultBlockState();
        }
        return getChunk(pos.getX() >> 4, pos.getZ() >> 4).getBlockState(pos.getX(), pos.getY(), pos.getZ());
    }

    @Override
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        if (outside(pos)) {
            return false;
        }
        // Flags are ignored, so no neighbour updates or client sync happen, unlike the game.
        BlockState old = getChunk(pos.getX() >> 4, pos.getZ() >> 4).setBlockState(pos.getX(), pos.getY(), pos.getZ(), state);
        return old != state;
    }

    public boolean removeBlock(BlockPos pos, boolean movedByPiston) {
        // This always sets air and ignores movedByPiston, while the game puts back the fluid of a
        // waterlogged block.
        return setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
    }

    /** Whether the chunk at that position exists already (reading a block elsewhere generates its chunk). */
    public boolean hasChunkAt(BlockPos pos) {
        return chunks.containsKey(ChunkPos.containing(pos));
    }

    /** The y just above the highest block of that column that the heightmap type counts. */
    public int getHeight(Heightmap.Types type, int x, int z) {
        LevelChunk chunk = getChunk(x >> 4, z >> 4);
        for (int y = chunk.getHighestFilledY(); y >= getMinY(); y--) {
            if (type.isOpaque().test(chunk.getBlockState(x, y, z))) {
                return y + 1;
            }
        }
        return getMinY();
    }

    public ServerChunkCache getChunkSource() {
        return chunkSource;
    }

    @Override
    public Holder<Biome> getBiome(BlockPos pos) {
        return chunkSource.getGenerator().getBiomeSource().getBiome(pos);
    }

    public StructureManager structureManager() {
        return new StructureManager(chunkSource.getGenerator());
    }

    /** The nearest start of a structure in that tag within radius chunks; the stand-in knows every start, found or not. */
    public BlockPos findNearestMapStructure(TagKey<Structure> tag, BlockPos pos, int radius, boolean skipKnownStructures) {
        return chunkSource.getGenerator().findNearestMapStructure(tag, pos, radius);
    }

    /** Whether pos lies within that many sections of a village. */
    public boolean isCloseToVillage(BlockPos pos, int sections) {
        return chunkSource.getGenerator().isCloseToStructure(WorldDimensions.VILLAGE, pos, sections);
    }

    /** Where players spawn: on the ground at x 0, z 0. */
    public LevelData.RespawnData getRespawnData() {
        int y = getMaxY();
        while (y > getMinY() && getBlockState(new BlockPos(0, y - 1, 0)).isAir()) {
            y--;
        }
        return new LevelData.RespawnData(new BlockPos(0, y, 0));
    }

    /** Sends particles to that one player when it is in this level and near enough (32 blocks, 512 with override). */
    public <T extends ParticleOptions> boolean sendParticles(ServerPlayer player, T particle, boolean overrideLimiter,
            boolean alwaysShow, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
        double range = overrideLimiter ? 512.0 : 32.0;
        if (player.level() != this || player.distanceToSqr(x, y, z) > range * range) {
            return false;
        }
        // Offsets, speed and alwaysShow are dropped, so only the kind and count reach the player.
        String kind = String.valueOf(BuiltInRegistries.PARTICLE_TYPE.getKey(particle.getType()));
        if (particle instanceof BlockParticleOption block) {
            kind += " " + block.state();
        }
        player.showParticles(kind, Math.max(1, count));
        return true;
    }

    public List<ServerPlayer> players() {
        List<ServerPlayer> players = new ArrayList<>();
        for (Entity entity : entities) {
            if (entity instanceof ServerPlayer player && !player.isRemoved() && player.level() == this) {
                players.add(player);
            }
        }
        return players;
    }

    /** One tick of this level: random ticks, then every entity but the players (the server ticks those). */
    public void tick() {
        // The chunks around each player are loaded (generated when new), as the game's chunk map keeps them.
        for (ServerPlayer player : players()) {
            ChunkPos at = ChunkPos.containing(player.blockPosition());
            for (int dx = -VIEW_DISTANCE; dx <= VIEW_DISTANCE; dx++) {
                for (int dz = -VIEW_DISTANCE; dz <= VIEW_DISTANCE; dz++) {
                    getChunk(at.x() + dx, at.z() + dz);
                }
            }
        }
        // Every generated chunk gets random ticks, while the game ticks only chunks near players.
        for (LevelChunk chunk : new ArrayList<>(chunks.values())) {
            for (int i = 0; i < chunk.sectionCount(); i++) {
                if (!chunk.isRandomlyTicking(i)) {
                    continue;
                }
                for (int n = 0; n < RANDOM_TICK_SPEED; n++) {
                    BlockPos pos = new BlockPos(chunk.getPos().getMinBlockX() + random.nextInt(16),
                            chunk.sectionMinY(i) + random.nextInt(16), chunk.getPos().getMinBlockZ() + random.nextInt(16));
                    BlockState state = getBlockState(pos);
                    if (state.isRandomlyTicking()) {
                        state.randomTick(this, pos, random);
                    }
                }
            }
        }
        for (Entity entity : new ArrayList<>(entities)) {
            if (!entity.isRemoved() && entity.level() == this && !(entity instanceof ServerPlayer)) {
                entity.tick();
            }
        }
        entities.removeIf(e -> e.isRemoved() || e.level() != this);
    }
}
