// Part of the stand-in of Minecraft/NeoForge (see README): the client's view of its own player; what it sends goes
// through its connection to the server.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.server.level.ServerPlayer;

public final class LocalPlayer {
    public final ClientPacketListener connection;

    public LocalPlayer(ServerPlayer serverPlayer) {
        this.connection = new ClientPacketListener(serverPlayer);
    }
}
