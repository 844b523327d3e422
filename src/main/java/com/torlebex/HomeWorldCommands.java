/*
 * Adds player commands for saving a home position, returning to it, and jumping to a plains biome
 * in the overworld. setHome stores dimension, coordinates and rotation per player UUID in a static
 * map; teleportHome reads that entry back and teleports into the stored dimension.
 * teleportWorldMap searches outward from 0, 64, 0 in the overworld for plains, falling back to the
 * world respawn position, then lands the player on the surface there. Every handler rejects
 * non-player sources with a failure message and result 0.
 */
package com.torlebex;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.datafixers.util.Pair;

import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber(modid = "torlebex")
public final class HomeWorldCommands {
    /**
     * Homes live only in this map, one entry per player, and a new sethome overwrites the old one.
     * Nothing here writes the map to disk, so homes are lost when the server stops. The concurrent
     * map tolerates access from more than one thread.
     */
    private static final Map<UUID, HomePoint> HOMES = new ConcurrentHashMap<>();

    private HomeWorldCommands() {
    }

    @SubscribeEvent
    public static void register(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> d = event.getDispatcher();
        // sethome and set home are aliases for the same handler, as are home, tphome and tp home,
        // and wereldmap, tpwereldmap and tp wereldmap.
        d.register(Commands.literal("sethome").executes(ctx -> setHome(ctx.getSource())));
        d.register(Commands.literal("set").then(Commands.literal("home").executes(ctx -> setHome(ctx.getSource()))));
        d.register(Commands.literal("home").executes(ctx -> teleportHome(ctx.getSource())));
        d.register(Commands.literal("tphome").executes(ctx -> teleportHome(ctx.getSource())));
        d.register(Commands.literal("tp").then(Commands.literal("home").executes(ctx -> teleportHome(ctx.getSource()))).then(Commands.literal("wereldmap").executes(ctx -> teleportWorldMap(ctx.getSource()))));
        d.register(Commands.literal("wereldmap").executes(ctx -> teleportWorldMap(ctx.getSource())));
        d.register(Commands.literal("tpwereldmap").executes(ctx -> teleportWorldMap(ctx.getSource())));
    }

    private static int setHome(CommandSourceStack source) {
        ServerPlayer player;
        try {
            player = source.getPlayerOrException();
        } catch (Exception e) {
            source.sendFailure(Component.literal("Dit commando kan alleen door een speler worden gebruikt."));
            return 0;
        }
        // The dimension is recorded as well, so a home set in the nether brings the player back to
        // the nether.
        HOMES.put(player.getUUID(), new HomePoint(player.level().dimension(), player.getX(), player.getY(), player.getZ(), player.getYRot(), player.getXRot()));
        player.sendSystemMessage(Component.literal("§aTORLEBEX §7| Home ingesteld op je huidige positie."));
        return 1;
    }

    private static int teleportHome(CommandSourceStack source) {
        ServerPlayer player;
        try {
            player = source.getPlayerOrException();
        } catch (Exception e) {
            source.sendFailure(Component.literal("Dit commando kan alleen door een speler worden gebruikt."));
            return 0;
        }
        HomePoint home = HOMES.get(player.getUUID());
        if (home == null) {
            source.sendFailure(Component.literal("Je hebt nog geen home ingesteld. Gebruik /sethome."));
            return 0;
        }
        // Null when the stored dimension is not loaded on this server; the player stays put and
        // gets a failure.
        ServerLevel target = source.getServer().getLevel(home.dimension());
        if (target == null) {
            source.sendFailure(Component.literal("De wereld van je home is momenteel niet beschikbaar."));
            return 0;
        }
        player.teleportTo(target, home.x(), home.y(), home.z(), Set.of(), home.yRot(), home.xRot(), true);
        player.sendSystemMessage(Component.literal("§aTORLEBEX §7| Geteleporteerd naar je home."));
        return 1;
    }

    private static int teleportWorldMap(CommandSourceStack source) {
        ServerPlayer player;
        try {
            player = source.getPlayerOrException();
        } catch (Exception e) {
            source.sendFailure(Component.literal("Dit commando kan alleen door een speler worden gebruikt."));
            return 0;
        }

        ServerLevel overworld = source.getServer().overworld();
        ResourceKey<Biome> plains = ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("minecraft", "plains"));
        BlockPos origin = new BlockPos(0, 64, 0);
        // Searches up to 10000 blocks from the origin, sampling every 32 blocks horizontally and
        // vertically, for the first biome matching plains; the result is null when none is found.
        Pair<BlockPos, Holder<Biome>> found = overworld.getChunkSource().getGenerator().getBiomeSource().findClosestBiome3d(origin, 10000, 32, 32, holder -> holder.is(plains), overworld.getChunkSource().randomState().sampler(), overworld);
        // With no plains found the player goes to the overworld's respawn position instead.
        BlockPos targetPos = found != null ? found.getFirst() : overworld.getRespawnData().pos();
        // The heightmap gives the surface height of that column, ignoring leaves, so the player
        // lands on ground or water rather than inside a tree.
        int safeY = overworld.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, targetPos.getX(), targetPos.getZ());
        double x = targetPos.getX() + 0.5;
        // The max with getMinY() + 1 keeps the landing height above the world floor even for a
        // column with no blocks; with a surface height of 70 the player lands at 71.0, centred at
        // x + 0.5 and z + 0.5.
        double y = Math.max(safeY + 1.0, overworld.getMinY() + 1.0);
        double z = targetPos.getZ() + 0.5;
        player.teleportTo(overworld, x, y, z, Set.of(), player.getYRot(), player.getXRot(), true);
        player.sendSystemMessage(Component.literal("§aTORLEBEX §7| Geteleporteerd naar de normale wereldmap (Plains)."));
        return 1;
    }

    /**
     * Rotation is stored with the position so teleportHome restores the facing the player had when
     * the home was set.
     */
    private record HomePoint(ResourceKey<Level> dimension, double x, double y, double z, float yRot, float xRot) {
    }
}
