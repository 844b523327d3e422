/*
 * Registers chat commands that spawn the three kabouter types beside the calling player. They also
 * teleport the player to the nearest kabouter of a type, to the spawn of the Smok / Blauwland
 * level, or to the nearest cherryhart biome in the overworld. Each handler first resolves the
 * source to a ServerPlayer; if that fails it sends a failure message and returns 0, so console and
 * command-block calls do nothing. Handlers return 1 on success and 0 otherwise, and Brigadier
 * reports that as the command result. Several command paths share one handler: /smoktp klus, /smok
 * tp klus and /smok tp klusser all end in teleportToKlusser.
 */
package com.torlebex;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.datafixers.util.Pair;

import java.util.Comparator;
import java.util.List;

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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

/**
 * Only static members; the annotation has the event bus call register whenever the server fires
 * RegisterCommandsEvent.
 */
@EventBusSubscriber(modid = "torlebex")
public final class SmokKabouterCommands {
    private SmokKabouterCommands() {
    }

    @SubscribeEvent
    public static void register(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        // "klus" and "klusser" are two spellings routed to the same handler.
        dispatcher.register(Commands.literal("smoktp")
                .then(Commands.literal("klus").executes(ctx -> teleportToKlusser(ctx.getSource())))
                .then(Commands.literal("klusser").executes(ctx -> teleportToKlusser(ctx.getSource()))));

        dispatcher.register(Commands.literal("smokspawn")
                .then(Commands.literal("klusser").executes(ctx -> spawnKlusser(ctx.getSource())))
                .then(Commands.literal("reparateur").executes(ctx -> spawnReparateur(ctx.getSource())))
                .then(Commands.literal("lui").executes(ctx -> spawnLui(ctx.getSource())))
        );

        dispatcher.register(Commands.literal("smok")
                .then(Commands.literal("tp")
                        .executes(ctx -> teleportToSmok(ctx.getSource()))
                        .then(Commands.literal("klus").executes(ctx -> teleportToKlusser(ctx.getSource())))
                        .then(Commands.literal("klusser").executes(ctx -> teleportToKlusser(ctx.getSource())))
                        .then(Commands.literal("reparateur").executes(ctx -> teleportToReparateur(ctx.getSource())))
                        .then(Commands.literal("lui").executes(ctx -> teleportToLui(ctx.getSource())))
                ));

        // Registering the literal "smoktp" a second time merges into the node built above, so bare
        // /smoktp goes to Smok while /smoktp klus and /smoktp klusser keep working.
        dispatcher.register(Commands.literal("smoktp").executes(ctx -> teleportToSmok(ctx.getSource())));

        // The biome path and the display name are passed separately: "cherryhart" forms the biome
        // key, and "Cherry" only appears in chat messages.
        dispatcher.register(Commands.literal("cherrytp").executes(ctx -> teleportToBiome(ctx.getSource(), "cherryhart", "Cherry")));

        dispatcher.register(Commands.literal("crownoriatp")
                .then(Commands.literal("smok").executes(ctx -> teleportToSmok(ctx.getSource())))
                .then(Commands.literal("cherry").executes(ctx -> teleportToBiome(ctx.getSource(), "cherryhart", "Cherry")))
        );
    }

    /**
     * Spawns a Klusser beside the player and relies on SmokKabouterEntities.KLUSSER having been
     * filled by its registry event.
     */
    private static int spawnKlusser(CommandSourceStack source) {
        ServerPlayer player;
        try {
            // getPlayerOrException throws when the source is not a player, such as the server
            // console or a command block; that becomes a failure message and result 0.
            player = source.getPlayerOrException();
        } catch (Exception e) {
            source.sendFailure(Component.literal("Dit commando kan alleen door een speler worden gebruikt."));
            return 0;
        }

        KabouterKlusserEntity entity = new KabouterKlusserEntity(SmokKabouterEntities.KLUSSER, player.level());
        // Offsets two blocks along +X and +Z with Y copied unchanged; a player at (100.3, 64,
        // -20.7) gets the entity at (102.3, 64, -18.7), facing the player's yaw with level pitch.
        entity.setPos(player.getX() + 2, player.getY(), player.getZ() + 2);
        entity.setYRot(player.getYRot());
        entity.setXRot(0);
        player.level().addFreshEntity(entity);

        // false keeps this feedback from being broadcast to other operators.
        source.sendSuccess(() -> Component.literal("Smok Klusser gespawned."), false);
        return 1;
    }

    /**
     * Same steps as spawnKlusser, using the REPARATEUR type.
     */
    private static int spawnReparateur(CommandSourceStack source) {
        ServerPlayer player;
        try {
            player = source.getPlayerOrException();
        } catch (Exception e) {
            source.sendFailure(Component.literal("Dit commando kan alleen door een speler worden gebruikt."));
            return 0;
        }

        KabouterReparateurEntity entity = new KabouterReparateurEntity(SmokKabouterEntities.REPARATEUR, player.level());
        entity.setPos(player.getX() + 2, player.getY(), player.getZ() + 2);
        entity.setYRot(player.getYRot());
        entity.setXRot(0);
        player.level().addFreshEntity(entity);

        source.sendSuccess(() -> Component.literal("Smok Reparateur gespawned."), false);
        return 1;
    }

    /**
     * Same steps as spawnKlusser, using the LUI type.
     */
    private static int spawnLui(CommandSourceStack source) {
        ServerPlayer player;
        try {
            player = source.getPlayerOrException();
        } catch (Exception e) {
            source.sendFailure(Component.literal("Dit commando kan alleen door een speler worden gebruikt."));
            return 0;
        }

        KabouterLuiEntity entity = new KabouterLuiEntity(SmokKabouterEntities.LUI, player.level());
        entity.setPos(player.getX() + 2, player.getY(), player.getZ() + 2);
        entity.setYRot(player.getYRot());
        entity.setXRot(0);
        player.level().addFreshEntity(entity);

        source.sendSuccess(() -> Component.literal("Smok Lui gespawned."), false);
        return 1;
    }

    /**
     * Moves the player onto the exact position of the nearest Klusser in the same level. Unlike
     * teleportToEntity, it adds no half-block Y offset.
     */
    private static int teleportToKlusser(CommandSourceStack source) {
        ServerPlayer player;
        try {
            player = source.getPlayerOrException();
        } catch (Exception e) {
            source.sendFailure(Component.literal("Dit commando kan alleen door een speler worden gebruikt."));
            return 0;
        }

        // The search area is the player's bounding box grown 256 blocks on every axis, a cube
        // rather than a sphere, so a Klusser 256 blocks away on both X and Z (about 362 blocks
        // straight-line) is still found.
        List<KabouterKlusserEntity> klussers = player.level().getEntitiesOfClass(
                KabouterKlusserEntity.class,
                player.getBoundingBox().inflate(256.0)
        );
        if (klussers.isEmpty()) {
            source.sendFailure(Component.literal("Geen Smok Klusser gevonden binnen 256 blokken."));
            return 0;
        }

        // Squared distance orders candidates the same as real distance without a square root;
        // orElseThrow cannot throw because the list was checked non-empty above.
        KabouterKlusserEntity klusser = klussers.stream()
                .min(Comparator.comparingDouble(player::distanceToSqr))
                .orElseThrow();
        // An empty relative-flag set makes the coordinates absolute; the player's own yaw and
        // pitch are kept.
        player.teleportTo(player.level(), klusser.getX(), klusser.getY(), klusser.getZ(), java.util.Set.of(), player.getYRot(), player.getXRot(), true);

        source.sendSuccess(() -> Component.literal("Geteleporteerd naar de Smok Klusser."), false);
        return 1;
    }

    /**
     * Sends the player to the surface above the respawn position of the level registered as
     * tallenix:blauwland.
     */
    private static int teleportToSmok(CommandSourceStack source) {
        ServerPlayer player;
        try {
            player = source.getPlayerOrException();
        } catch (Exception e) {
            source.sendFailure(Component.literal("Dit commando kan alleen door een speler worden gebruikt."));
            return 0;
        }

        var smokKey = ResourceKey.create(
                Registries.DIMENSION,
                Identifier.fromNamespaceAndPath("tallenix", "blauwland")
        );
        // getLevel returns null when no level with that key exists on this server, and the command
        // then fails with result 0.
        ServerLevel targetLevel = source.getServer().getLevel(smokKey);
        if (targetLevel == null) {
            source.sendFailure(Component.literal("Smok / Blauwland is niet beschikbaar in deze wereld."));
            return 0;
        }

        // Only the X and Z of the respawn position are used; Y is replaced by the heightmap
        // surface so the player lands on top.
        BlockPos spawn = targetLevel.getRespawnData().pos();
        int safeY = targetLevel.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, spawn.getX(), spawn.getZ());
        double x = spawn.getX() + 0.5;
        // Example: spawn X 8, Z -4 and heightmap value 70 give (8.5, 71, -3.5). The +0.5 centres
        // the player in the block column, and max keeps Y at least one above the level's minimum
        // height.
        double y = Math.max(safeY + 1, targetLevel.getMinY() + 1);
        double z = spawn.getZ() + 0.5;
        player.teleportTo(targetLevel, x, y, z, java.util.Set.of(), player.getYRot(), player.getXRot(), true);

        source.sendSuccess(() -> Component.literal("Geteleporteerd naar Smok / Blauwland."), false);
        return 1;
    }

    /**
     * Both delegate to teleportToEntity with the same 256-block radius that the Klusser search
     * uses.
     */
    private static int teleportToReparateur(CommandSourceStack source) {
        return teleportToEntity(source, KabouterReparateurEntity.class, "Smok Reparateur", 256.0);
    }

    private static int teleportToLui(CommandSourceStack source) {
        return teleportToEntity(source, KabouterLuiEntity.class, "Smok Lui", 256.0);
    }

    /**
     * Generic nearest-entity teleport: searches the player's level for entities of the given class
     * within radius of the player's bounding box, picks the closest by squared distance and places
     * the player half a block above it. name appears only in messages.
     */
    private static <T extends Entity> int teleportToEntity(CommandSourceStack source, Class<T> type, String name, double radius) {
        ServerPlayer player;
        try {
            player = source.getPlayerOrException();
        } catch (Exception e) {
            source.sendFailure(Component.literal("Dit commando kan alleen door een speler worden gebruikt."));
            return 0;
        }

        List<T> entities = player.level().getEntitiesOfClass(
                type,
                player.getBoundingBox().inflate(radius)
        );
        if (entities.isEmpty()) {
            // The (int) cast drops the fraction, so 256.0 prints as "256".
            source.sendFailure(Component.literal("Geen " + name + " gevonden binnen " + (int) radius + " blokken."));
            return 0;
        }

        T target = entities.stream()
                .min(Comparator.comparingDouble(player::distanceToSqr))
                .orElseThrow();
        player.teleportTo(player.level(), target.getX(), target.getY() + 0.5, target.getZ(), java.util.Set.of(), player.getYRot(), player.getXRot(), true);

        source.sendSuccess(() -> Component.literal("Geteleporteerd naar de " + name + "."), false);
        return 1;
    }

    /**
     * Finds the nearest point of biome torlebex:<biomeName> in the overworld and teleports the
     * player there, even if the player is currently in another dimension; displayName is used only
     * in messages.
     */
    private static int teleportToBiome(CommandSourceStack source, String biomeName, String displayName) {
        ServerPlayer player;
        try {
            player = source.getPlayerOrException();
        } catch (Exception e) {
            source.sendFailure(Component.literal("Dit commando kan alleen door een speler worden gebruikt."));
            return 0;
        }

        ServerLevel targetLevel = source.getServer().overworld();
        ResourceKey<Biome> biomeKey = ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("torlebex", biomeName));

        BlockPos origin = player.blockPosition();
        // Searches the generator's biome source with the level's climate sampler, within 10000
        // blocks of the player's block position, sampling every 32 blocks horizontally and
        // vertically. It returns null when no sample matches, and a biome patch smaller than the
        // step can fall between samples.
        Pair<BlockPos, Holder<Biome>> found = targetLevel.getChunkSource().getGenerator().getBiomeSource()
                .findClosestBiome3d(
                        origin,
                        10000,
                        32,
                        32,
                        biome -> biome.is(biomeKey),
                        targetLevel.getChunkSource().randomState().sampler(),
                        targetLevel
                );
        if (found == null) {
            source.sendFailure(Component.literal(displayName + " BIO niet gevonden binnen 10.000 blokken."));
            return 0;
        }

        BlockPos biomePos = found.getFirst();
        // The Y of the found sample is discarded; the surface height at its X and Z gets the same
        // +1 and minimum-Y clamp as in teleportToSmok.
        int safeY = targetLevel.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, biomePos.getX(), biomePos.getZ());
        double x = biomePos.getX() + 0.5;
        double y = Math.max(safeY + 1, targetLevel.getMinY() + 1);
        double z = biomePos.getZ() + 0.5;
        player.teleportTo(targetLevel, x, y, z, java.util.Set.of(), player.getYRot(), player.getXRot(), true);

        source.sendSuccess(() -> Component.literal("Geteleporteerd naar " + displayName + " BIO."), false);
        return 1;
    }
}
