package com.torlebex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.fml.loading.Console;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Jobs 8 (home), 9 (world map) and 11 (Hartenstad): commands typed in the console, registered as the server starts. */
class TeleportCommandsTest {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private Console console;

    @BeforeEach
    void start(@TempDir Path world) {
        console = Console.start(new PrintStream(bytes, true, StandardCharsets.UTF_8), world);
    }

    private String run(String... lines) {
        bytes.reset();
        for (String line : lines) {
            console.run(line);
        }
        return bytes.toString(StandardCharsets.UTF_8);
    }

    /** Where that player is: dimension and block coordinates. */
    private String where(String name) {
        ServerPlayer player = console.server().getPlayerList().getPlayerByName(name);
        return player.level().dimension().identifier() + " " + player.getX() + " " + player.getY() + " " + player.getZ();
    }

    @Test
    void homeIsSetAndReachedByEveryAliasAcrossDimensions() {
        assertTrue(run("login Joris", "as Joris /home").contains("[chat Joris] Je hebt nog geen home ingesteld. Gebruik /sethome."));
        assertTrue(run("goto 10 64 -7", "/sethome").contains("Home ingesteld op je huidige positie."));
        for (String home : new String[] {"/home", "/tphome", "/tp home"}) {
            assertTrue(run("goto 3 70 3 torlebex:cherryhart_test", home).contains("Geteleporteerd naar je home."), home);
            assertEquals("minecraft:overworld 10.0 64.0 -7.0", where("Speler"), home);
        }
        run("goto 40 64 40", "/set home", "goto 0 64 0", "/home");
        assertEquals("minecraft:overworld 40.0 64.0 40.0", where("Speler"));
    }

    @Test
    void worldMapLandsOnTheSurfaceOfTheNearestPlains() {
        for (String command : new String[] {"/wereldmap", "/tpwereldmap", "/tp wereldmap"}) {
            // From inside the cherryhart band of the overworld.
            String out = run("goto 2100 64 5", command);
            assertTrue(out.contains("Geteleporteerd naar de normale wereldmap (Plains)."), command);
            assertEquals("minecraft:overworld 0.5 65.0 0.5", where("Speler"), command);
        }
    }

    @Test
    void hartenstadFindsAVillageForGamemastersOnly() {
        assertTrue(run("/hartenstad tp").contains("Hartenstad-dorp gevonden."));
        assertEquals("torlebex:cherryhart_test 136.5 66.0 136.5", where("Speler"));
        // The village's houses stand around it.
        assertTrue(run("blocks 120 63 120 152 70 152").contains("minecraft:oak_planks"));

        String refused = run("goto 0 64 0", "op 1", "/hartenstad tp", "/hartenstad", "/hartenstadt");
        assertTrue(refused.contains("Incorrect argument for command\n[chat Speler] ...artenstad tp<--[HERE]"), refused);
        assertTrue(refused.contains("Unknown or incomplete command, see below for error\n[chat Speler] hartenstad<--[HERE]"), refused);
        assertTrue(refused.contains("Unknown or incomplete command, see below for error\n[chat Speler] hartenstadt<--[HERE]"), refused);
        assertEquals("torlebex:cherryhart_test 0.0 64.0 0.0", where("Speler"));
    }
}
