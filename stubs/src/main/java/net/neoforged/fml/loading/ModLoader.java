// Part of the stand-in of Minecraft/NeoForge (see README): what FML does at start-up. It finds the mod's classes by
// scanning the compiled classes, constructs each @Mod class with the mod bus, registers the @EventBusSubscriber
// classes of loaded mods on the right bus, then fires the start-up events. A JVM loads the mod once (its registers
// and handlers are static): ModLoader.get().
package net.neoforged.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModLoader {
    /** The mods on the classpath: the modId lines of their META-INF/neoforge.mods.toml. */
    public static final Set<String> LOADED_MODS = modIds();
    /** Packages of the stand-in itself: never scanned for mod classes. */
    private static final List<String> HOST_PACKAGES = List.of("net.minecraft.", "net.neoforged.", "com.mojang.");

    private static ModLoader loaded;

    static {
        // Maven's -q turns logging down for the whole JVM; the game's log goes to standard output at info.
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info");
        System.setProperty("org.slf4j.simpleLogger.logFile", "System.out");
        // The event bus logs through log4j's API, which has no implementation here: its simple logger, quietly.
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
    }

    public final IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
    public final List<Object> mods = new ArrayList<>();
    public final List<Class<?>> subscribers = new ArrayList<>();

    /** The mod, loaded on first use: scanned, constructed, its subscribers registered and the start-up events fired. */
    public static synchronized ModLoader get() {
        if (loaded == null) {
            loaded = new ModLoader().load();
            loaded.fireStartupEvents();
        }
        return loaded;
    }

    /** Scans the classes, constructs the mods and registers the subscribers. */
    private ModLoader load() {
        List<Class<?>> classes = scan();
        for (Class<?> c : classes) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null && LOADED_MODS.contains(mod.value())) {
                mods.add(construct(c));
            }
        }
        for (Class<?> c : classes) {
            EventBusSubscriber sub = c.getAnnotation(EventBusSubscriber.class);
            if (sub != null && LOADED_MODS.contains(sub.modid())) {
                register(c);
            }
        }
        return this;
    }

    /**
     * The events FML fires after construction, in the game's order: RegisterEvent per registry (blocks, entity types,
     * items, then the rest: the order of BuiltInRegistries.REGISTRY), then the events the other parts of the stand-in add
     * below in this order: EntityAttributeCreationEvent, RegisterSpawnPlacementsEvent, BuildCreativeModeTabContentsEvent
     * per tab, EntityRenderersEvent.RegisterLayerDefinitions then RegisterRenderers. (RegisterCommandsEvent fires as
     * the server starts: Console.start.)
     */
    private void fireStartupEvents() {
        // The vanilla content registers itself first, as the game's bootstrap does.
        Objects.requireNonNull(Blocks.AIR);
        Objects.requireNonNull(Items.AIR);
        Objects.requireNonNull(EntityType.PLAYER);
        for (Registry<?> registry : BuiltInRegistries.REGISTRY.stream().toList()) {
            modBus.post(new RegisterEvent(registry));
        }
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new RegisterSpawnPlacementsEvent());
        // Each creative tab builds its contents; the mod's listeners add and remove theirs.
        for (Map.Entry<ResourceKey<CreativeModeTab>, CreativeModeTab> tab : BuiltInRegistries.CREATIVE_MODE_TAB.entrySet()) {
            modBus.post(tab.getValue().buildContents(tab.getKey()));
        }
        // The client starts: model layers and entity renderers (EntityRenderersEvent), then each renderer is made.
        Minecraft.getInstance().getEntityRenderDispatcher().registerAll(modBus);
    }

    private static Set<String> modIds() {
        Set<String> ids = new HashSet<>();
        try {
            for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/neoforge.mods.toml"))) {
                try (InputStream in = url.openStream()) {
                    Matcher m = Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                    while (m.find()) {
                        ids.add(m.group(1));
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Failed to read the mod metadata", e);
        }
        return ids;
    }

    private Object construct(Class<?> c) {
        try {
            // FML also accepts constructor parameters such as ModContainer and Dist, in any order;
            // this stub accepts only a lone IEventBus or no arguments.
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
    @SuppressWarnings("unchecked")
    private void register(Class<?> c) {
        // The sides named in @EventBusSubscriber are not checked, so every subscriber is
        // registered; FML registers one only on the sides it names.
        subscribers.add(c);
        for (Method m : c.getDeclaredMethods()) {
            SubscribeEvent s = m.getAnnotation(SubscribeEvent.class);
            // A non-static @SubscribeEvent method is skipped silently here, unlike NeoForge's bus,
            // which throws when a class is registered with one.
            if (s == null || !Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 1
                    || !Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
                continue;
            }
            Class<Event> type = (Class<Event>) m.getParameterTypes()[0];
            IEventBus bus = IModBusEvent.class.isAssignableFrom(type) ? modBus : NeoForge.EVENT_BUS;
            m.setAccessible(true);
            bus.addListener(s.priority(), s.receiveCanceled(), type, event -> {
                try {
                    m.invoke(null, event);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
    }

    private static List<Class<?>> scan() {
        List<Class<?>> found = new ArrayList<>();
        try {
            Path root = Path.of(ModLoader.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            try (Stream<Path> files = Files.walk(root)) {
                for (Path p : (Iterable<Path>) files.sorted()::iterator) {
                    String rel = root.relativize(p).toString().replace('\\', '/');
                    // Nested classes (names with $) are never scanned, so a nested @Mod or
                    // @EventBusSubscriber class is not found; FML's scan finds them.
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
