// Part of the stand-in of Minecraft/NeoForge (see README): the client's connection to the server. A command it sends
// is handled on the server, as that player, when the server next runs its queued tasks.
package net.minecraft.client.multiplayer;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public final class ClientPacketListener {
    private final ServerPlayer player;

    public ClientPacketListener(ServerPlayer player) {
        this.player = player;
    }

    /** A command without its slash. */
    public void sendCommand(String command) {
        player.level().getServer().execute(
                () -> player.level().getServer().getCommands().performPrefixedCommand(new CommandSourceStack(player), command));
    }
}
