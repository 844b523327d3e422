// Part of the stand-in of Minecraft/NeoForge (see README): the server: its levels (the overworld and one for each
// data/<ns>/dimension/<path>.json on the classpath), players, world folder, task queue and tick loop.
package net.minecraft.server;

import java.io.PrintStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import net.minecraft.commands.Commands;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.WorldDimensions;
import net.minecraft.world.level.storage.LevelResource;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class MinecraftServer {
    private final Path worldDir;
    private final PrintStream out;
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList = new PlayerList();
    private final RegistryAccess registryAccess = new RegistryAccess(List.of(
            new MappedRegistry<>(Registries.BIOME), new MappedRegistry<>(Registries.STRUCTURE)));
    /** Built as the server starts, which fires RegisterCommandsEvent. */
    private final Commands commands = new Commands();
    /** Other threads may queue tasks too. */
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private int tickCount;

    /** A server on that world folder; what it shows players (chat) goes to out. */
    public MinecraftServer(Path worldDir, PrintStream out) {
        this.worldDir = worldDir;
        this.out = out;
        WorldDimensions.load(registryAccess);
        levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD));
        for (Identifier id : WorldDimensions.dataIds("dimension")) {
            ResourceKey<Level> key = ResourceKey.create(Registries.DIMENSION, id);
            levels.put(key, new ServerLevel(this, key));
        }
    }

    /** Where the server shows its output: chat sent to players, command feedback. */
    public PrintStream out() {
        return out;
    }

    public ServerLevel overworld() {
        return levels.get(Level.OVERWORLD);
    }

    public ServerLevel getLevel(ResourceKey<Level> key) {
        return levels.get(key);
    }

    public Iterable<ServerLevel> getAllLevels() {
        return levels.values();
    }

    public PlayerList getPlayerList() {
        return playerList;
    }

    public Commands getCommands() {
        return commands;
    }

    public RegistryAccess registryAccess() {
        return registryAccess;
    }

    public Path getWorldPath(LevelResource resource) {
        return worldDir.resolve(resource.getId()).normalize();
    }

    public int getTickCount() {
        return tickCount;
    }

    /** Queues a task; queued tasks run after the current tick or console line. */
    public void execute(Runnable task) {
        // This always queues, even on the server thread, while the game runs a task at once when
        // it is called from its own thread.
        tasks.add(task);
    }

    /** Runs the tasks queued so far; tasks they queue wait for the next round. */
    public void runPendingTasks() {
        for (int n = tasks.size(); n > 0; n--) {
            tasks.poll().run();
        }
    }

    /** One server tick: ServerTickEvent.Pre, each level, each player between PlayerTickEvent.Pre and Post, ServerTickEvent.Post. */
    public void tickServer() {
        tickCount++;
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre(this));
        for (ServerLevel level : levels.values()) {
            level.tick();
        }
        for (ServerPlayer player : new ArrayList<>(playerList.getPlayers())) {
            NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(player));
            player.tick();
            NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
        }
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
        runPendingTasks();
    }
}
