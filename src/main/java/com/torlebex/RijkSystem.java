/*
 * Adds the /bouwer and /rijk commands that create Rijken and place their NPCs, with RijkData
 * holding the records. registerCommands builds the command tree once, and each executes callback
 * hands its source or player to one private handler. The handlers check input, call RijkData to
 * look up, add, list or remove a Rijk, spawn Bouwer, Raadsheer and Ridder entities near the
 * player, and reply with colour-coded chat messages. In both spawning paths the Rijk record exists
 * before any NPC is spawned, and the NPC UUIDs are linked to it afterwards through
 * RijkData.registerNpcs.
 */
package com.torlebex;

import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber(modid = "torlebex")
public final class RijkSystem {
    public static final boolean RIJK_SYSTEM_ENABLED = true;
    private static final boolean RIDDER_ENABLED = false;

    private RijkSystem() {
    }

    @SubscribeEvent
    public static void registerCommands(final RegisterCommandsEvent event) {
        // /bouwer needs gamemaster permission (level 2), so ordinary players do not see it.
        event.getDispatcher().register(Commands.literal("bouwer")
                .requires(Commands.hasPermission(Commands.LEVEL_GAMEMASTERS))
                .executes(ctx -> spawnAndStartBouwer(ctx.getSource())));

        // /rijk start has no requires clause, so any player can use it, while list and remove need
        // gamemaster permission; the greedy string takes the rest of the input, spaces included,
        // as the name.
        event.getDispatcher().register(Commands.literal("rijk")
                .then(Commands.literal("start")
                        .then(Commands.argument("naam", StringArgumentType.greedyString())
                                .executes(ctx -> start(ctx.getSource().getPlayerOrException(), StringArgumentType.getString(ctx, "naam")))))
                .then(Commands.literal("list")
                        .requires(Commands.hasPermission(Commands.LEVEL_GAMEMASTERS))
                        .executes(ctx -> list(ctx.getSource())))
                .then(Commands.literal("remove")
                        .requires(Commands.hasPermission(Commands.LEVEL_GAMEMASTERS))
                        .then(Commands.argument("naam", StringArgumentType.greedyString())
                                .executes(ctx -> remove(ctx.getSource(), StringArgumentType.getString(ctx, "naam")))))
        );
    }

    /**
     * Returns 1 on success and 0 after any failure message. The player's own Rijk is reused; if
     * there is none, one is made named after the profile, e.g. a player "Anna" gets "Kasteel van
     * Anna".
     */
    private static int spawnAndStartBouwer(final CommandSourceStack source) {
        final ServerPlayer player;
        // getPlayerOrException throws when the command comes from a console or command block, so
        // that case is turned into a failure message.
        try {
            player = source.getPlayerOrException();
        } catch (final Exception e) {
            source.sendFailure(Component.literal("§cDit commando moet door een speler worden gebruikt."));
            return 0;
        }

        final ServerLevel serverLevel = player.level();
        if (serverLevel == null) {
            return 0;
        }

        final MinecraftServer server = serverLevel.getServer();
        // Looks the Rijk up by the player's UUID rather than by name.
        final RijkData.Rijk existingRijk = RijkData.findByOwner(server, player.getUUID());
        final String fortressName = existingRijk != null ? existingRijk.name() : "Kasteel van " + player.getGameProfile().name();

        // Short-circuit: RijkData.add is only called when no Rijk exists yet.
        if (existingRijk == null && !RijkData.add(server, fortressName, player)) {
            source.sendFailure(Component.literal("§cKon het Rijk van de Bouwer niet aanmaken."));
            return 0;
        }

        // The Bouwer appears 2 blocks along +X and 2 along +Z from the player, at the same height.
        final BouwerEntity bouwer = BouwerEntity.spawn(
                serverLevel,
                player.getX() + 2.0D,
                player.getY(),
                player.getZ() + 2.0D
        );

        if (bouwer == null) {
            source.sendFailure(Component.literal("§cDe Bouwer kon niet worden gespawned."));
            return 0;
        }

        // registerNpcs gets the new Bouwer UUID together with the Rijk's current Raadsheer and
        // Ridder values; a newly made Rijk has neither, so null is passed for both.
        final boolean registered = RijkData.registerNpcs(
                server,
                fortressName,
                existingRijk == null ? null : existingRijk.raadsheer(),
                bouwer.getUUID(),
                existingRijk == null ? null : existingRijk.ridder()
        );

        if (!registered) {
            source.sendFailure(Component.literal("§cDe Bouwer kon niet aan het Rijk worden gekoppeld."));
            return 0;
        }

        player.sendSystemMessage(Component.literal("§a§l🔨 Bouwer gespawned."));
        player.sendSystemMessage(Component.literal("§7💤 Bouwer staat in slaapstand. Geen automatische bouw gestart."));
        return 1;
    }

    /**
     * Newlines become spaces before trimming, so "  Noord\nRijk " becomes "Noord Rijk"; the
     * 48-character limit is checked on the trimmed result.
     */
    private static int start(final ServerPlayer player, final String rawName) {
        final String name = rawName.replace('\n', ' ').replace('\r', ' ').trim();

        if (name.isEmpty()) {
            player.sendSystemMessage(Component.literal("§cVul eerst een naam voor het Rijk in."));
            return 0;
        }

        if (name.length() > 48) {
            player.sendSystemMessage(Component.literal("§cDe naam van een Rijk mag maximaal 48 tekens zijn."));
            return 0;
        }

        // When add returns false nothing is spawned and the command returns 0.
        if (!RijkData.add(player.level().getServer(), name, player)) {
            player.sendSystemMessage(Component.literal("§cDit Rijk bestaat al: §f" + name));
            return 0;
        }

        player.sendSystemMessage(Component.literal("§6§lRijk gestart! §r§f" + name));

        // Raadsheer en Bouwer worden direct bij het beginpunt gespawned. Ridder blijft tijdelijk
        // buiten gebruik.
        final ServerLevel serverLevel = player.level();
        if (serverLevel != null) {
            // The NPCs are spaced 5 blocks apart along X (+2, +7, +12) at Z+2, so they do not
            // overlap.
            final RaadsheerEntity raadsheer = RaadsheerEntity.spawn(serverLevel, player.getX() + 2.0D, player.getY(), player.getZ() + 2.0D);
            final BouwerEntity bouwer = BouwerEntity.spawn(serverLevel, player.getX() + 7.0D, player.getY(), player.getZ() + 2.0D);
            final RidderEntity ridder = RIDDER_ENABLED
                    ? RidderEntity.spawn(serverLevel, player.getX() + 12.0D, player.getY(), player.getZ() + 2.0D)
                    : null;
            // With RIDDER_ENABLED false the ridder is always null and this clause is always true,
            // so only Raadsheer and Bouwer must spawn.
            if (raadsheer != null && bouwer != null && (!RIDDER_ENABLED || ridder != null)) {
                RijkData.registerNpcs(serverLevel.getServer(), name, raadsheer.getUUID(), bouwer.getUUID(), ridder == null ? null : ridder.getUUID());

                player.sendSystemMessage(Component.literal("§7Raadsheer en Bouwer zijn aanwezig. §8(Kasteelwacht tijdelijk uitgeschakeld)"));
                player.sendSystemMessage(Component.literal("§e§lDe Raadsheer wacht op uw bevel om het Rijk op te bouwen."));
            } else {
                // The NPCs that did spawn are taken away again, as no Rijk links them.
                if (raadsheer != null) raadsheer.discard();
                if (bouwer != null) bouwer.discard();
                if (ridder != null) ridder.discard();
                player.sendSystemMessage(Component.literal("§cEen of meer Rijk-NPC's konden niet worden geplaatst."));
            }
        }

        // Returns 1 once the Rijk is stored, even when NPC placement failed.
        return 1;
    }

    /**
     * Returns the number of Rijken as the command result, or 1 for an empty list so the command
     * still counts as successful.
     */
    private static int list(final CommandSourceStack source) {
        final List<RijkData.Rijk> rijken = RijkData.load(source.getServer());

        if (rijken.isEmpty()) {
            source.sendSuccess(() -> Component.literal("§eEr zijn nog geen Rijken geregistreerd."), false);
            return 1;
        }

        source.sendSuccess(() -> Component.literal("§6§lBestaande Rijken (§f" + rijken.size() + "§6):"), false);
        for (final RijkData.Rijk rijk : rijken) {
            // The enhanced-for variable is effectively final, so each lambda keeps its own Rijk.
            source.sendSuccess(() -> Component.literal("§f- " + rijk.name() + " §7(gestart door " + rijk.ownerName() + ")"), false);
        }
        return rijken.size();
    }

    private static int remove(final CommandSourceStack source, final String rawName) {
        // Only surrounding whitespace is trimmed before the name is looked up.
        final String name = rawName.trim();

        if (!RijkData.remove(source.getServer(), name)) {
            source.sendFailure(Component.literal("§cRijk niet gevonden: §f" + name));
            return 0;
        }

        // The true flag also sends this removal notice to other operators and the server log.
        source.sendSuccess(() -> Component.literal("§aRijk verwijderd: §f" + name), true);
        return 1;
    }
}
