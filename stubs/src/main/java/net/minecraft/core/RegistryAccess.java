// Part of the stand-in of Minecraft/NeoForge (see README): the registries of a running server: its data registries
// (biomes, structures: filled from the mod's data as the server starts) and the built-in ones.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public final class RegistryAccess {
    private final Map<ResourceKey<?>, Registry<?>> registries = new LinkedHashMap<>();

    public RegistryAccess(List<Registry<?>> dataRegistries) {
        for (Registry<?> registry : dataRegistries) {
            registries.put(registry.key(), registry);
        }
    }

    @SuppressWarnings("unchecked")
    public <E> Registry<E> lookupOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
        Registry<?> registry = registries.get(key);
        if (registry == null) {
            registry = BuiltInRegistries.REGISTRY.getValue(key.identifier());
        }
        if (registry == null) {
            throw new IllegalStateException("Missing registry: " + key.identifier());
        }
        return (Registry<E>) registry;
    }
}
