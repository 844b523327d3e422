/*
 * Adds a /hartenstad tp command that moves the calling player into the torlebex:cherryhart_test
 * dimension. It looks up the nearest village structure from a fixed origin and places the player
 * just above the found position. If the dimension is missing the player is not moved; if no
 * village is found the player is still moved to the origin but the command reports failure. Any
 * exception during the process is caught and turned into a failure message with result 0.
 */
package com.torlebex;

import com.mojang.brigadier.CommandDispatcher;

import java.util.Set;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber(modid = "torlebex")
public final class HartenstadCommand {

    private HartenstadCommand() {
    }

    @SubscribeEvent
    public static void registerCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        // The permission check sits on the tp child only, and the bare hartenstad literal has no
        // executor of its own, so the command does something only as hartenstad tp.
        dispatcher.register(Commands.literal("hartenstad")
                .then(Commands.literal("tp")
                        .requires(Commands.hasPermission(Commands.LEVEL_GAMEMASTERS))
                        .executes(context -> teleport(context.getSource()))));
    }

    /**
     * Teleports the caller into the torlebex:cherryhart_test dimension at the nearest village;
     * returns 1 on success, 0 on any failure.
     */
    private static int teleport(CommandSourceStack source) {
        try {
            // Throws when the source is not a player, such as the console; the catch at the end
            // turns that into a failure message.
            ServerPlayer player = source.getPlayerOrException();
            MinecraftServer server = source.getServer();

            ResourceKey<Level> dimension = ResourceKey.create(
                    Registries.DIMENSION,
                    Identifier.fromNamespaceAndPath("torlebex", "cherryhart_test")
            );

            // Returns null when no level with this key is loaded on the server.
            ServerLevel targetLevel = server.getLevel(dimension);
            if (targetLevel == null) {
                source.sendFailure(Component.literal("§cHartenstad BIO is niet beschikbaar in Torlebex."));
                return 0;
            }

            // The village search starts at x 0, y 112, z 0; the same point is the fallback landing
            // spot below.
            BlockPos searchOrigin = new BlockPos(0, 112, 0);
            TagKey<Structure> villages = TagKey.create(
                    Registries.STRUCTURE,
                    Identifier.fromNamespaceAndPath("minecraft", "village")
            );

            // 1000 is the search radius passed to the structure lookup; false means villages that
            // were found before are not skipped.
            BlockPos villagePos = targetLevel.findNearestMapStructure(
                    villages,
                    searchOrigin,
                    1000,
                    false
            );

            // Without a village the player is still moved to the centre of block 0, 112, 0 in the
            // target dimension, but the command returns 0 with a failure message.
            if (villagePos == null) {
                player.teleportTo(
                        targetLevel,
                        0.5,
                        112,
                        0.5,
                        Set.of(),
                        player.getYRot(),
                        player.getXRot(),
                        false
                );
                source.sendFailure(Component.literal("§cGeen bestaand Minecraft-dorp gevonden in Cherryhart."));
                return 0;
            }

            // Adding 0.5 centres the player on the block, and 2.0 lifts them above the found
            // structure position; a village at 40, 70, -96 gives 40.5, 72.0, -95.5.
            player.teleportTo(
                    targetLevel,
                    villagePos.getX() + 0.5,
                    villagePos.getY() + 2.0,
                    villagePos.getZ() + 0.5,
                    Set.of(),
                    player.getYRot(),
                    player.getXRot(),
                    false
            );

            // The false argument keeps this feedback from being broadcast to other operators.
            source.sendSuccess(() -> Component.literal("§d❤ Hartenstad-dorp gevonden."), false);
            return 1;

        } catch (Exception e) {
            // e.getMessage() may be null, in which case the text after the colon reads null.
            source.sendFailure(Component.literal("§cHartenstad teleport mislukt: " + e.getMessage()));
            return 0;
        }
    }
}
