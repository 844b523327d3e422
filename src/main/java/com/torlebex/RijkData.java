/*
 * Stores kingdom records as pretty-printed JSON in data/torlebex_rijken.json under the world
 * folder, with no in-memory cache: every lookup or update calls load, which reads and parses the
 * whole file again. Updates follow one pattern: load the list, add or replace a record, and save
 * the whole list back. A failed parse sets the shared unreadable flag, and save then refuses to
 * write until a later load succeeds. Every name-based method matches names without regard to case.
 */
package com.torlebex;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.LevelResource;

public final class RijkData {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final String FILE_NAME = "torlebex_rijken.json";
    /** Set while the file could not be read, so that no save overwrites the kingdoms in it. */
    private static boolean unreadable;

    private RijkData() {}

    /**
     * An immutable kingdom record, so updates build a new Rijk with the changed fields. positie1
     * and the three NPC UUIDs may be null, while name and owner must be present for load to accept
     * the file.
     */
    public record Rijk(
            String name,
            UUID owner,
            String ownerName,
            boolean bouwActief,
            BlockPos positie1,
            boolean raadsheerOpPositie1,
            UUID raadsheer,
            UUID bouwer,
            UUID ridder
    ) {}

    private static Path file(final MinecraftServer server) {
        // The file sits under the world root's data directory, so each world has its own kingdom
        // list.
        return server.getWorldPath(LevelResource.ROOT).resolve("data").resolve(FILE_NAME);
    }

    public static List<Rijk> load(final MinecraftServer server) {
        final Path path = file(server);
        // Reset first, so that a missing file or a successful parse clears an earlier read
        // failure.
        unreadable = false;

        // A missing file counts as readable and empty, so the first save can create it.
        if (!Files.exists(path)) {
            return new ArrayList<>();
        }

        try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            final JsonObject root = GSON.fromJson(reader, JsonObject.class);
            final List<Rijk> result = new ArrayList<>();

            // Valid JSON without a rijken array gives an empty list and leaves unreadable false.
            if (root == null || !root.has("rijken")) {
                return result;
            }

            for (JsonElement element : root.getAsJsonArray("rijken")) {
                final JsonObject obj = element.getAsJsonObject();
                // A missing name or owner, or a malformed owner UUID, throws and falls to the
                // catch below, hiding every record, not just the bad one, until the file is mended.
                final String name = obj.get("name").getAsString();
                final UUID owner = UUID.fromString(obj.get("owner").getAsString());
                // Optional fields fall back to defaults: ownerName to "Unknown", the flags to
                // false, and the position and UUIDs to null through the helpers below.
                final String ownerName = obj.has("ownerName") ? obj.get("ownerName").getAsString() : "Unknown";
                final boolean bouwActief = obj.has("bouwActief") && obj.get("bouwActief").getAsBoolean();
                final BlockPos positie1 = readPos(obj, "positie1");
                final boolean raadsheerOpPositie1 = obj.has("raadsheerOpPositie1") && obj.get("raadsheerOpPositie1").getAsBoolean();
                final UUID raadsheer = readUuid(obj, "raadsheer");
                final UUID bouwer = readUuid(obj, "bouwer");
                final UUID ridder = readUuid(obj, "ridder");

                result.add(new Rijk(name, owner, ownerName, bouwActief, positie1, raadsheerOpPositie1, raadsheer, bouwer, ridder));
            }

            return result;
        } catch (Exception ignored) {
            unreadable = true;
            return new ArrayList<>();
        }
    }

    /**
     * An absent key, a JSON null or a malformed string all read as null, without failing the whole
     * file.
     */
    private static UUID readUuid(final JsonObject obj, final String key) {
        try {
            return obj.has(key) && !obj.get(key).isJsonNull() ? UUID.fromString(obj.get(key).getAsString()) : null;
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * A missing position, or any missing or non-integer coordinate, gives null.
     */
    private static BlockPos readPos(final JsonObject obj, final String key) {
        try {
            if (!obj.has(key)) return null;
            final JsonObject p = obj.getAsJsonObject(key);
            return new BlockPos(p.get("x").getAsInt(), p.get("y").getAsInt(), p.get("z").getAsInt());
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Creates the data directory if needed and writes the whole list over the file. It returns
     * false when unreadable blocks the write or when any exception occurs.
     */
    private static boolean save(final MinecraftServer server, final List<Rijk> rijken) {
        final Path path = file(server);
        // The list came from a file that could not be read; writing it would erase that file.
        if (unreadable) return false;

        try {
            Files.createDirectories(path.getParent());
            final JsonObject root = new JsonObject();
            final JsonArray array = new JsonArray();
            for (Rijk rijk : rijken) {
                final JsonObject obj = new JsonObject();
                obj.addProperty("name", rijk.name());
                obj.addProperty("owner", rijk.owner().toString());
                obj.addProperty("ownerName", rijk.ownerName());
                obj.addProperty("bouwActief", rijk.bouwActief());
                obj.addProperty("raadsheerOpPositie1", rijk.raadsheerOpPositie1());
                writePos(obj, "positie1", rijk.positie1());
                writeUuid(obj, "raadsheer", rijk.raadsheer());
                writeUuid(obj, "bouwer", rijk.bouwer());
                writeUuid(obj, "ridder", rijk.ridder());
                array.add(obj);
            }
            root.add("rijken", array);
            try (Writer writer = Files.newBufferedWriter(path, StandardCharsets.UTF_8)) {
                GSON.toJson(root, writer);
            }

            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Null UUIDs and positions are left out rather than written as JSON null, and readUuid and
     * readPos read a missing key back as null.
     */
    private static void writeUuid(final JsonObject obj, final String key, final UUID uuid) {
        if (uuid != null) obj.addProperty(key, uuid.toString());
    }

    private static void writePos(final JsonObject obj, final String key, final BlockPos pos) {
        if (pos == null) return;
        final JsonObject p = new JsonObject();
        p.addProperty("x", pos.getX()); p.addProperty("y", pos.getY()); p.addProperty("z", pos.getZ());
        obj.add(key, p);
    }

    public static boolean exists(final MinecraftServer server, final String name) {
        // Reads the file again; an unreadable file gives an empty list, so the answer is then
        // false.
        return load(server).stream().anyMatch(rijk -> rijk.name().equalsIgnoreCase(name));
    }

    public static boolean add(final MinecraftServer server, final String name, final ServerPlayer owner) {
        final List<Rijk> rijken = load(server);
        // Refuses a name that already exists in any letter case; a new record starts inactive,
        // with no position and no NPCs.
        if (rijken.stream().anyMatch(rijk -> rijk.name().equalsIgnoreCase(name))) return false;
        rijken.add(new Rijk(name, owner.getUUID(), owner.getGameProfile().name(), false, null, false, null, null, null));
        // When the save fails, the entry is taken out of the local list again and false is
        // returned.
        if (!RijkData.save(server, rijken)) { rijken.remove(rijkIndex(rijken, name)); return false; }
        return true;
    }

    private static int rijkIndex(final List<Rijk> rijken, final String name) {
        // Gives the index of the first name match in any case, falling back to the last index when
        // nothing matches.
        for (int i = 0; i < rijken.size(); i++) if (rijken.get(i).name().equalsIgnoreCase(name)) return i;
        return rijken.size() - 1;
    }

    /**
     * Returns the first record owned by this UUID, or null when none is found.
     */
    public static Rijk findByOwner(final MinecraftServer server, final UUID owner) {
        for (Rijk rijk : load(server)) {
            if (rijk.owner().equals(owner)) {
                return rijk;
            }
        }
        return null;
    }

    public static Rijk findByRaadsheer(final MinecraftServer server, final UUID uuid) {
        // equals is called on the argument, so records with a null raadsheer never match;
        // findByBouwer and findByRidder below work the same way on their own fields.
        for (Rijk rijk : load(server)) if (uuid.equals(rijk.raadsheer())) return rijk;
        return null;
    }

    public static Rijk findByBouwer(final MinecraftServer server, final UUID uuid) {
        for (Rijk rijk : load(server)) if (uuid.equals(rijk.bouwer())) return rijk;
        return null;
    }

    public static Rijk findByRidder(final MinecraftServer server, final UUID uuid) {
        for (Rijk rijk : load(server)) if (uuid.equals(rijk.ridder())) return rijk;
        return null;
    }

    /**
     * Sets all three NPC UUIDs on the first record with this name and keeps its other fields. It
     * returns the result of the save, or false when no name matches.
     */
    public static boolean registerNpcs(final MinecraftServer server, final String name, final UUID raadsheer, final UUID bouwer, final UUID ridder) {
        final List<Rijk> rijken = load(server);
        for (int i = 0; i < rijken.size(); i++) {
            Rijk r = rijken.get(i);
            if (r.name().equalsIgnoreCase(name)) {
                rijken.set(i, new Rijk(r.name(), r.owner(), r.ownerName(), r.bouwActief(), r.positie1(), r.raadsheerOpPositie1(), raadsheer, bouwer, ridder));
                return RijkData.save(server, rijken);
            }
        }
        return false;
    }

    /**
     * Marks the record whose raadsheer matches as active, sets this positie1 and sets
     * raadsheerOpPositie1 to true, the three conditions RidderEntity checks before it leaves its
     * frozen state.
     */
    public static boolean activateBuild(final MinecraftServer server, final UUID raadsheer, final BlockPos positie1) {
        final List<Rijk> rijken = load(server);
        for (int i = 0; i < rijken.size(); i++) {
            Rijk r = rijken.get(i);
            if (raadsheer.equals(r.raadsheer())) {
                rijken.set(i, new Rijk(r.name(), r.owner(), r.ownerName(), true, positie1, true, r.raadsheer(), r.bouwer(), r.ridder()));
                return RijkData.save(server, rijken);
            }
        }
        return false;
    }

    public static boolean remove(final MinecraftServer server, final String name) {
        final List<Rijk> rijken = load(server);
        // Removes every record whose name matches in any case, and saves only when something was
        // removed.
        final boolean removed = rijken.removeIf(rijk -> rijk.name().equalsIgnoreCase(name));
        if (removed) {
            RijkData.save(server, rijken);
        }
        return removed;
    }
}
