/*
 * Checks client-facing behaviour through the console: the chat lines a player gets on login, the
 * department screen a book opens and how it is navigated, and the model and texture each entity
 * type outside the minecraft namespace renders with. Every check compares printed console output.
 * The Noria test also drives the server-side entity's walk animation directly before rendering it
 * again.
 */
package com.torlebex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torlebex.dieren.noria.NoriaEntity;
import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

/** Jobs 17 (renderers), 22 (Bouwboek) and 23 (welcome), driven through the loader and console. */
class ClientTest extends ConsoleTestBase {
    @Test
    void playersAreWelcomedOnLogin() {
        // The whole login output must equal these lines in this order, each prefixed with that
        // player's chat marker, so any extra printed line fails the test.
        assertEquals(List.of("TORLEBEX", "Welcome to TORLEBEX!",
                "TORLEBEX is still in development. You can help us improve the mod by sharing feedback, ideas and bug reports on Discord.",
                "Discord: https://chat.example/invite", "Credits: Maker One, Maker Two, Maker Three").stream()
                .map(l -> "[chat Anna] " + l).toList(), lines("login Anna"));
    }

    @Test
    void aBookOpensTheBouwboekWithItsDepartments() {
        String menu = run("give minecraft:book", "use");
        // The client's side of the click opens it, once; the server's side opens no client screen.
        assertEquals(1, menu.split("\\[screen Bouwboek 427x240]\n", -1).length - 1, menu);
        assertTrue(menu.contains("text \"Kies uw afdeling\""), menu);
        for (String department : List.of("Alle afdelingen", "Woningen", "Werkplaatsen", "Religie", "Kasteel")) {
            assertTrue(menu.contains("button [" + department + "]"), department);
        }
        // Choosing a department replaces the menu with its catalogue page, which has no buildings
        // yet and no department buttons.
        String catalogue = run("click Kasteel");
        assertTrue(catalogue.contains("text \"Kasteel\"") && catalogue.contains("Nog geen gebouwen beschikbaar."), catalogue);
        assertFalse(catalogue.contains("button [Woningen]"), catalogue);
        // The back button returns to the department menu.
        assertTrue(run("click ← Terug").contains("text \"Kies uw afdeling\""));
        // Pressing that key prints only the closed marker and nothing else.
        assertEquals("[screen closed]\n", run("key 256"));
        // With a stick in hand, neither using a block nor using the air opens a screen, so the
        // final screen query reports none.
        assertTrue(run("give minecraft:stick", "use 0 63 0", "use", "screen").endsWith("[no screen open]\n"));
    }

    @Test
    void everyEntityTypeOfTheModRendersWithItsTextureAndModel() {
        // Each such type is summoned at 4 64 4 and rendered, and must report a model layer, a
        // texture under its own namespace's textures/entity/ folder, and a root at the origin.
        for (Identifier type : BuiltInRegistries.ENTITY_TYPE.keySet()) {
            if (!type.getNamespace().equals("minecraft")) {
                String out = run("render " + summon(type + " 4 64 4"));
                assertTrue(out.contains("\nmodel layer ") && out.contains("\ntexture " + type.getNamespace() + ":textures/entity/")
                        && out.contains("\nroot at (0.0, 0.0, 0.0)"), type + ":\n" + out);
            }
        }
    }

    @Test
    void theNoriaFoldsItsWingsAtRestAndFlapsThemWhenMoving() {
        String n = summon("torlebex:noria 4 64 4");
        String resting = run("render " + n);
        assertTrue(resting.contains("  left_wing at (5.0, 8.5, -1.0) rot (0.000, 0.000, -1.100)"), resting);
        assertTrue(resting.contains("  right_wing at (-5.0, 8.5, -1.0) rot (0.000, 0.000, 1.100), 1 box [(-9.0, -1.5, -3.0) to (0.0, 1.5, 3.0)]"), resting);
        // The summoned Noria is found by a box around its spawn point, 0..8 wide and 60..70 high,
        // so the test can drive its animation state directly.
        NoriaEntity noria = console.server().overworld()
                .getEntitiesOfClass(NoriaEntity.class, new AABB(0, 60, 0, 8, 70, 8)).get(0);
        // Advancing the walk animation makes the model see movement without ticking the world, so
        // the folded left-wing rotation must no longer appear.
        noria.walkAnimation.update(1.0F, 1.0F);
        String moving = run("render " + n);
        assertFalse(moving.contains("rot (0.000, 0.000, -1.100)"), moving);
        assertTrue(moving.contains("  front_left_leg at (4.0, 16.0, -6.0) rot ("), moving);
    }

    @Test
    void theMonkeyStandsUprightOnTheGround() {
        String out = run("render " + summon("torlebex:monkey 4 64 4"));
        // Parts sit at the origin and carry their height in their boxes: the head box spans y 8.0
        // to 14.0 and a leg box spans y 18.8 to 24.0.
        assertTrue(out.contains("  head at (0.0, 0.0, 0.0), 1 box [(-3.2, 8.0, -2.6) to (3.2, 14.0, 2.5)]"), out);
        assertTrue(out.contains("  leg_left at (0.0, 0.0, 0.0), 1 box [(-3.0, 18.8, -1.5) to (-0.3, 24.0, 2.0)]"), out);
    }
}
