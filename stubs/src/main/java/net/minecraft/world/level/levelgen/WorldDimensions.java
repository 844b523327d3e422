// Part of the stand-in of Minecraft/NeoForge (see README): the world's data as the server starts: the biome registry
// (plains and each data/<ns>/worldgen/biome/<path>.json), the structure registry (village_plains, tagged
// #minecraft:village) and each level's generator (the overworld's, or what data/<ns>/dimension/<path>.json says:
// the flat generator's biome and whether its structure_overrides hold minecraft:villages).
package net.minecraft.world.level.levelgen;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Stream;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.VillagePieces;

/**
 * Unlike Minecraft, where WorldDimensions is a record that holds the world's level stems, this
 * stub fills the registries and builds each generator itself: one plains biome plus the biome JSON
 * files on the classpath, and a single village structure.
 */
public final class WorldDimensions {
    public static final TagKey<Structure> VILLAGE = TagKey.create(Registries.STRUCTURE, Identifier.withDefaultNamespace("village"));
    private static final Identifier PLAINS = Identifier.withDefaultNamespace("plains");
    private static final Identifier VILLAGE_PLAINS = Identifier.withDefaultNamespace("village_plains");

    private WorldDimensions() {
    }

    /** Fills the server's biome and structure registries. */
    public static void load(RegistryAccess access) {
        Registry<Biome> biomes = access.lookupOrThrow(Registries.BIOME);
        Registry.register(biomes, PLAINS, new Biome());
        for (Identifier id : dataIds("worldgen/biome")) {
            Registry.register(biomes, id, new Biome());
        }
        Registry.register(access.lookupOrThrow(Registries.STRUCTURE), VILLAGE_PLAINS, new Structure(Set.of(VILLAGE), VillagePieces::houses));
    }

    /** The generator of that dimension. */
    public static ChunkGenerator generator(ResourceKey<Level> dimension, RegistryAccess access) {
        Registry<Biome> biomes = access.lookupOrThrow(Registries.BIOME);
        List<Structure> villages = List.of(access.lookupOrThrow(Registries.STRUCTURE).getValue(VILLAGE_PLAINS));
        if (dimension == Level.OVERWORLD) {
            // The biomes of the mod's data, in the order of their ids, each get a band.
            Holder<Biome> plains = holder(biomes, PLAINS);
            List<Holder<Biome>> bands = biomes.stream().filter(b -> b != plains.value()).<Holder<Biome>>map(biomes::wrapAsHolder).toList();
            return new ChunkGenerator(new BiomeSource(plains, bands), villages);
        }
        Identifier id = dimension.identifier();
        // Unlike the game, which decodes the whole dimension file through its codecs, this stub
        // reads only the flat generator's biome and its structure_overrides; a missing file or key
        // throws here.
        JsonObject settings = read("data/" + id.getNamespace() + "/dimension/" + id.getPath() + ".json")
                .getAsJsonObject("generator").getAsJsonObject("settings");
        Holder<Biome> biome = holder(biomes, Identifier.parse(settings.get("biome").getAsString()));
        boolean hasVillages = false;
        if (settings.has("structure_overrides")) {
            for (JsonElement set : settings.getAsJsonArray("structure_overrides")) {
                hasVillages |= Identifier.parse(set.getAsString()).equals(Identifier.withDefaultNamespace("villages"));
            }
        }
        return new ChunkGenerator(new BiomeSource(biome, List.of()), hasVillages ? villages : List.of());
    }

    private static Holder<Biome> holder(Registry<Biome> biomes, Identifier id) {
        return biomes.getOrThrow(ResourceKey.create(Registries.BIOME, id));
    }

    private static JsonObject read(String resource) {
        try (InputStream in = WorldDimensions.class.getClassLoader().getResourceAsStream(resource)) {
            if (in == null) {
                throw new IllegalStateException("Missing " + resource);
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The ids of the files data/<ns>/<folder>/<path>.json on the classpath, sorted. */
    public static List<Identifier> dataIds(String folder) {
        TreeSet<Identifier> ids = new TreeSet<>();
        try {
            for (URL url : Collections.list(WorldDimensions.class.getClassLoader().getResources("data"))) {
                // Only data folders on the file system are scanned, so data packed inside a jar
                // yields no ids, unlike the game's resource loading.
                if (!url.getProtocol().equals("file")) {
                    continue;
                }
                Path data = Path.of(url.toURI());
                try (Stream<Path> namespaces = Files.list(data)) {
                    for (Path ns : (Iterable<Path>) namespaces::iterator) {
                        Path dir = ns.resolve(folder);
                        if (!Files.isDirectory(dir)) {
                            continue;
                        }
                        try (Stream<Path> files = Files.walk(dir)) {
                            files.filter(p -> p.toString().endsWith(".json")).forEach(p -> {
                                String path = dir.relativize(p).toString().replace('\\', '/');
                                ids.add(Identifier.fromNamespaceAndPath(ns.getFileName().toString(), path.substring(0, path.length() - 5)));
                            });
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return new ArrayList<>(ids);
    }
}
