/*
 * Checks that the loader built exactly the two @Mod classes of both packages, and that the
 * "registry" listing shows the expected entry count for each namespace.
 */
package nl.torlebex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torlebex.ConsoleTestBase;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import net.neoforged.fml.loading.ModLoader;
import org.junit.jupiter.api.Test;

/** Job 1: the loader, scanning the built classes, constructs both @Mod classes and everything they join fills its registry. */
class TorlebexStartTest extends ConsoleTestBase {
    @Test
    void startJoinsBothModClassesAndFillsEveryRegistry() {
        assertEquals(Set.of(com.torlebex.Torlebex.class, Torlebex.class),
                ModLoader.get().mods.stream().map(Object::getClass).collect(Collectors.toSet()));
        List<String> registries = lines("registry");
        // Each expected text must end its registry's line, so torlebex's count has to come last
        // there. A leading "{" also makes torlebex the only namespace in that registry, as for
        // creative_mode_tab with 5.
        Map.of("minecraft:block", "torlebex=281}", "minecraft:item", "torlebex=364}",
                "minecraft:entity_type", "tallenix=1, torlebex=18}", "minecraft:creative_mode_tab", "{torlebex=5}",
                "minecraft:worldgen/placement_modifier_type", "{torlebex=1}").forEach((registry, entries) ->
                assertTrue(registries.stream().anyMatch(l -> l.startsWith(registry + " {") && l.endsWith(entries)), registry + ": " + registries));
    }
}
