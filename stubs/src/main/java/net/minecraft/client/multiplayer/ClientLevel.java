// Part of the stand-in of Minecraft/NeoForge (see README): the client's copy of the level its player is in. It shows
// the server level's blocks; what the client writes itself is only a guess the server overrules, so it keeps none.
package net.minecraft.client.multiplayer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;

public final class ClientLevel extends Level {
    private final ServerLevel server;

    public ClientLevel(ServerLevel server) {
        super(server.dimension(), RandomSource.create());
        this.server = server;
    }

    @Override
    public boolean isClientSide() {
        return true;
    }

    /** A client has no server. */
    @Override
    public MinecraftServer getServer() {
        return null;
    }

    @Override
    public DimensionType dimensionType() {
        return server.dimensionType();
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        return server.getBlockState(pos);
    }

    @Override
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        // Always refuses here, unlike the game's client level, which sets the block until the
        // server says otherwise.
        return false;
    }

    @Override
    public Holder<Biome> getBiome(BlockPos pos) {
        return server.getBiome(pos);
    }
}
