/*
 * Tests the home, world-map and Hartenstad teleport commands typed in the console, comparing chat
 * replies with the player's final dimension and coordinates.
 */
package com.torlebex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Jobs 8 (home), 9 (world map) and 11 (Hartenstad): commands typed in the console, registered as the server starts. */
class TeleportCommandsTest extends ConsoleTestBase {
    @Test
    void homeIsSetAndReachedByEveryAliasAcrossDimensions() {
        // A new player without a home is told to set one.
        assertTrue(run("login Joris", "as Joris /home").contains("[chat Joris] Je hebt nog geen home ingesteld. Gebruik /sethome."));
        assertTrue(run("goto 10 64 -7", "/sethome").contains("Home ingesteld op je huidige positie."));
        for (String home : new String[] {"/home", "/tphome", "/tp home"}) {
            // Each alias is tried from another dimension and must return the player to the
            // overworld home.
            assertTrue(run("goto 3 70 3 torlebex:cherryhart_test", home).contains("Geteleporteerd naar je home."), home);
            assertEquals("minecraft:overworld 10.0 64.0 -7.0", where("Speler"), home);
        }
        // The "/set home" alias moves the home to 40 64 40.
        run("goto 40 64 40", "/set home", "goto 0 64 0", "/home");
        assertEquals("minecraft:overworld 40.0 64.0 40.0", where("Speler"));
    }

    @Test
    void worldMapLandsOnTheSurfaceOfTheNearestPlains() {
        for (String command : new String[] {"/wereldmap", "/tpwereldmap", "/tp wereldmap"}) {
            // From inside the cherryhart band of the overworld.
            assertTrue(run("goto 2100 64 5", command).contains("Geteleporteerd naar de normale wereldmap (Plains)."), command);
            // Every alias lands at 0.5 65 0.5.
            assertEquals("minecraft:overworld 0.5 65.0 0.5", where("Speler"), command);
        }
    }

    @Test
    void hartenstadFindsAVillageForGamemastersOnly() {
        assertTrue(run("/hartenstad tp").contains("Hartenstad-dorp gevonden."));
        assertEquals("torlebex:cherryhart_test 136.5 66.0 136.5", where("Speler"));
        // At operator level 1, the command is rejected as an argument error and the player does
        // not move.
        assertTrue(run("goto 0 64 0", "op 1", "/hartenstad tp").contains("Incorrect argument for command"));
        assertEquals("torlebex:cherryhart_test 0.0 64.0 0.0", where("Speler"));
    }
}
