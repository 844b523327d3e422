// Part of the stand-in of Minecraft/NeoForge (see README): what FML does at start-up. It finds the mod's classes by
// scanning the compiled classes, constructs each @Mod class with the mod bus, registers the @EventBusSubscriber
// classes of loaded mods on the right bus, then fires the registration events.
package net.neoforged.fml.loading;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.common.NeoForge;

public final class ModLoader {
    public static final Set<String> LOADED_MODS = Set.of("torlebex");
    /** Packages of the stand-in itself: never scanned for mod classes. */
    private static final List<String> HOST_PACKAGES = List.of("net.minecraft.", "net.neoforged.", "com.mojang.");

    public final IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
    public final List<Object> mods = new ArrayList<>();
    public final List<Class<?>> subscribers = new ArrayList<>();

    /** Scans the classes, constructs the mods and registers the subscribers. */
    public ModLoader load() {
        List<Class<?>> classes = scan();
        for (Class<?> c : classes) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null && LOADED_MODS.contains(mod.value())) {
                mods.add(construct(c));
            }
        }
        for (Class<?> c : classes) {
            EventBusSubscriber sub = c.getAnnotation(EventBusSubscriber.class);
            if (sub != null && LOADED_MODS.contains(sub.modid().isEmpty() ? "torlebex" : sub.modid())) {
                register(c);
            }
        }
        return this;
    }

    private Object construct(Class<?> c) {
        try {
            for (Constructor<?> k : c.getConstructors()) {
                Class<?>[] p = k.getParameterTypes();
                if (p.length == 1 && p[0] == IEventBus.class) {
                    return k.newInstance(modBus);
                }
            }
            return c.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to construct mod " + c.getName(), e);
        }
    }

    /** Each static @SubscribeEvent method goes to the mod bus when its event is an IModBusEvent, else to the game bus. */
    private void register(Class<?> c) {
        subscribers.add(c);
        boolean mod = false;
        boolean game = false;
        for (Method m : c.getDeclaredMethods()) {
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers())
                    && m.getParameterCount() == 1 && Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
                if (IModBusEvent.class.isAssignableFrom(m.getParameterTypes()[0])) {
                    mod = true;
                } else {
                    game = true;
                }
            }
        }
        if (mod) {
            modBus.register(c);
        }
        if (game) {
            NeoForge.EVENT_BUS.register(c);
        }
    }

    private static List<Class<?>> scan() {
        List<Class<?>> found = new ArrayList<>();
        try {
            Path root = Path.of(ModLoader.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            try (Stream<Path> files = Files.walk(root)) {
                for (Path p : (Iterable<Path>) files.sorted()::iterator) {
                    String rel = root.relativize(p).toString().replace('\\', '/');
                    if (!rel.endsWith(".class") || rel.contains("$") || rel.equals("module-info.class")) {
                        continue;
                    }
                    String name = rel.substring(0, rel.length() - 6).replace('/', '.');
                    if (HOST_PACKAGES.stream().anyMatch(name::startsWith)) {
                        continue;
                    }
                    found.add(Class.forName(name, false, ModLoader.class.getClassLoader()));
                }
            }
        } catch (IOException | URISyntaxException | ClassNotFoundException e) {
            throw new IllegalStateException("Failed to scan the mod's classes", e);
        }
        return found;
    }
}
