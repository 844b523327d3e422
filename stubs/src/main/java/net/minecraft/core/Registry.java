// Part of the stand-in of Minecraft/NeoForge (see README): a registry of ids to values (see MappedRegistry).
package net.minecraft.core;

import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public interface Registry<T> {
    ResourceKey<? extends Registry<T>> key();

    /** The value of that id; a registry with a default value (blocks, items: air) gives it for an unknown id. */
    T getValue(Identifier id);

    /** The id of that value, or null when it is not registered. */
    Identifier getKey(T value);

    boolean containsKey(Identifier id);

    Set<Identifier> keySet();

    Set<Map.Entry<ResourceKey<T>, T>> entrySet();

    Stream<T> stream();

    Holder.Reference<T> wrapAsHolder(T value);

    /** The entry of that key; throws when it is not registered. */
    Holder.Reference<T> getOrThrow(ResourceKey<T> key);

    static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
        return register(registry, ResourceKey.create(registry.key(), id), value);
    }

    static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        ((MappedRegistry<V>) registry).register(key, value);
        return value;
    }
}
