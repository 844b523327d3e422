// Part of the stand-in of Minecraft/NeoForge (see README): a player on the server: its permission level (4 at start,
// as single-player with cheats), chat printed to the server's output as "[chat Name] text", and teleports across
// levels.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Relative;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    private final MinecraftServer server;
    private int permissionLevel = 4;
    /** The particles sent to this player since the console last asked, by kind, with a count. */
    private final Map<String, Integer> particles = new TreeMap<>();

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
        super(level, profile);
        this.server = server;
    }

    @Override
    public ServerLevel level() {
        return (ServerLevel) super.level();
    }

    public int getPermissionLevel() {
        return permissionLevel;
    }

    public void setPermissionLevel(int permissionLevel) {
        this.permissionLevel = permissionLevel;
    }

    @Override
    public void sendSystemMessage(Component message) {
        // Printed to the server's output here; Minecraft sends the message to the player's client.
        server.out().println("[chat " + getName().getString() + "] " + message.getString());
    }

    /** Its client shows count particles of that kind. */
    public void showParticles(String kind, int count) {
        particles.merge(kind, count, Integer::sum);
    }

    /** The particles shown since last asked, by kind. */
    public Map<String, Integer> takeParticles() {
        Map<String, Integer> taken = new TreeMap<>(particles);
        particles.clear();
        return taken;
    }

    /** Gets off any vehicle and moves, into that level if it is another; relative coordinates add to the current ones. */
    public boolean teleportTo(ServerLevel level, double x, double y, double z, Set<Relative> relatives, float yRot, float xRot,
            boolean setCamera) {
        stopRiding();
        if (level != level()) {
            setLevel(level);
            level.addFreshEntity(this);
        }
        teleportTo(relatives.contains(Relative.X) ? getX() + x : x, relatives.contains(Relative.Y) ? getY() + y : y,
                relatives.contains(Relative.Z) ? getZ() + z : z);
        setYRot(yRot);
        setXRot(xRot);
        return true;
    }
}
