/*
 * Greets each player who logs in with five chat lines, all sent as system messages. In order, they
 * are a bold title, a bold welcome line, a note that the mod is still in development that asks for
 * feedback in a chat community, the invite line for that community, and a credits line.
 */
package com.torlebex;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber(modid = "torlebex")
public final class TorlebexWelcome {

    private TorlebexWelcome() {
    }

    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        // The pattern check narrows the event entity to ServerPlayer, which has sendSystemMessage;
        // any other entity type receives nothing.
        if (event.getEntity() instanceof ServerPlayer player) {
            // The title and the welcome line share one bold style, and the later lines use plain
            // colours. Each colour is given as an RGB int, and the lines arrive in call order.
            player.sendSystemMessage(Component.literal("TORLEBEX").withStyle(
                    style -> style.withColor(0xAA0000).withBold(true)
            ));

            player.sendSystemMessage(Component.literal("Welcome to TORLEBEX!").withStyle(
                    style -> style.withColor(0xAA0000).withBold(true)
            ));

            player.sendSystemMessage(Component.literal("TORLEBEX is still in development. You can help us improve the mod by sharing feedback, ideas and bug reports on Discord.").withStyle(
                    style -> style.withColor(0xFFFFFF)
            ));

            player.sendSystemMessage(Component.literal("Discord: https://chat.example/invite").withStyle(
                    style -> style.withColor(0xAAAAAA)
            ));

            player.sendSystemMessage(Component.literal("Credits: Maker One, Maker Two, Maker Three").withStyle(
                    style -> style.withColor(0xFFD700)
            ));
        }
    }
}
