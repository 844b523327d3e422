package com.torlebex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torlebex.dieren.noria.NoriaEntity;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.phys.AABB;
import net.neoforged.fml.loading.Console;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Jobs 17 (renderers), 22 (Bouwboek) and 23 (welcome), driven through the loader and console. */
class ClientTest {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private Console console;
    private String startOutput;

    @BeforeEach
    void start(@TempDir Path world) {
        console = Console.start(new PrintStream(bytes, true, StandardCharsets.UTF_8), world);
        startOutput = bytes.toString(StandardCharsets.UTF_8);
    }

    private String run(String... lines) {
        bytes.reset();
        for (String line : lines) {
            console.run(line);
        }
        return bytes.toString(StandardCharsets.UTF_8);
    }

    /** Summons the type by the player and returns its number. */
    private String summon(Identifier type) {
        String out = run("summon " + type + " 4 64 4");
        assertTrue(out.startsWith("Summoned #"), out);
        return out.substring("Summoned #".length(), out.indexOf(' ', "Summoned #".length()));
    }

    @Test
    void playersAreWelcomedOnLogin() {
        List<String> welcome = List.of("TORLEBEX", "Welcome to TORLEBEX!",
                "TORLEBEX is still in development. You can help us improve the mod by sharing feedback, ideas and bug reports on Discord.",
                "Discord: https://chat.example/invite", "Credits: Maker One, Maker Two, Maker Three");
        assertTrue(startOutput.contains(String.join("\n", welcome.stream().map(l -> "[chat Speler] " + l).toList())), startOutput);
        assertEquals(welcome.stream().map(l -> "[chat Anna] " + l).toList(), run("login Anna").lines().toList());
    }

    @Test
    void aBookOpensTheBouwboekWithItsDepartments() {
        String menu = run("give minecraft:book", "use");
        assertTrue(menu.contains("[screen Bouwboek 427x240]\n"), menu);
        assertTrue(menu.contains("text \"Kies uw afdeling\""), menu);
        for (String department : List.of("Alle afdelingen", "Woningen", "Werkplaatsen", "Religie", "Kasteel")) {
            assertTrue(menu.contains("button [" + department + "]"), department);
        }
        String catalogue = run("click Kasteel");
        assertTrue(catalogue.contains("text \"Kasteel\"") && catalogue.contains("Nog geen gebouwen beschikbaar."), catalogue);
        assertFalse(catalogue.contains("button [Woningen]"), catalogue);
        assertTrue(run("click ← Terug").contains("text \"Kies uw afdeling\""));
        assertEquals("[screen closed]\n", run("key 256"));
        assertEquals("[no screen open]\n", run("give minecraft:stick", "use 0 63 0", "use", "screen").lines().skip(1)
                .reduce("", (a, b) -> a + b + "\n"));
    }

    @Test
    void everyEntityTypeOfTheModRendersWithItsTextureAndModel() {
        for (Identifier type : BuiltInRegistries.ENTITY_TYPE.keySet()) {
            if (!type.getNamespace().equals("minecraft")) {
                String out = run("render " + summon(type));
                assertTrue(out.contains("\nmodel layer ") && out.contains("\ntexture " + type.getNamespace() + ":textures/entity/")
                        && out.contains("\nroot at (0.0, 0.0, 0.0)"), type + ":\n" + out);
            }
        }
        assertTrue(run("render " + summon(Identifier.parse("tallenix:heartwarden")))
                .contains("renderer HeartwardenRenderer for tallenix:heartwarden\nmodel layer tallenix:heartwarden#main (128x128)"));
    }

    @Test
    void theNoriaFoldsItsWingsAtRestAndFlapsThemWhenMoving() {
        String n = summon(Identifier.parse("torlebex:noria"));
        assertTrue(run("render " + n).contains("  left_wing at (5.0, 8.5, -1.0) rot (0.000, 0.000, -1.100)"));
        NoriaEntity noria = console.server().overworld()
                .getEntitiesOfClass(NoriaEntity.class, new AABB(0, 60, 0, 8, 70, 8)).get(0);
        noria.walkAnimation.update(1.0F, 1.0F);
        String moving = run("render " + n);
        assertFalse(moving.contains("rot (0.000, 0.000, -1.100)"), moving);
        assertTrue(moving.contains("  front_left_leg at (4.0, 16.0, -6.0) rot ("), moving);
    }
}
