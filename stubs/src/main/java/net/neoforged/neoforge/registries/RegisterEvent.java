// Part of the stand-in of Minecraft/NeoForge (see README): fired on the mod bus once per registry; listeners add
// their entries to the registry whose key matches.
package net.neoforged.neoforge.registries;

import java.util.function.Consumer;
import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterEvent extends Event implements IModBusEvent {
    private final Registry<?> registry;

    public RegisterEvent(Registry<?> registry) {
        this.registry = registry;
    }

    public ResourceKey<? extends Registry<?>> getRegistryKey() {
        return registry.key();
    }

    /** Runs the consumer only when this event is for that registry. */
    @SuppressWarnings("unchecked")
    public <T> void register(ResourceKey<? extends Registry<T>> registryKey, Consumer<RegisterHelper<T>> consumer) {
        if (registryKey == registry.key()) {
            Registry<T> target = (Registry<T>) registry;
            consumer.accept((id, value) -> Registry.register(target, id, value));
        }
    }

    @FunctionalInterface
    public interface RegisterHelper<T> {
        void register(Identifier id, T value);
    }
}
