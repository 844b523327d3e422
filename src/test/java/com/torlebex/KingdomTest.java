/*
 * Drives the kingdom commands, the rijkkist screen and the saved kingdom file through the console,
 * reading NPC numbers from the entities listing and the saved state through RijkData.load.
 * Starting a kingdom spawns its Raadsheer and Bouwer, and the owner's interaction with the
 * Raadsheer switches building on, after which ticks raise the castle and the world's data file
 * records it. Names are checked for clashes, blanks and length, and a file that cannot be read is
 * left as it was.
 */
package com.torlebex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

/** Jobs 12 (kingdom) and 13 (rijkkist), driven through the loader and console. */
class KingdomTest extends ConsoleTestBase {
    /** The numbers (as `entities` shows them) of the entities of that type within 100 blocks of the player, in order. */
    private List<String> numbers(String type) {
        // Each listing line reads like "#12 torlebex:bouwer at ..."; matching " type at " keeps
        // one type from matching another, and the substring from index 1 to the first space yields
        // "12".
        return run("entities 100").lines().filter(l -> l.contains(" " + type + " at "))
                .map(l -> l.substring(1, l.indexOf(' '))).toList();
    }

    @Test
    void theOwnersRaadsheerStartsTheBouwerWhoBuildsTheCastle() throws IOException {
        String started = run("/rijk start Noordrijk");
        assertTrue(started.contains("[chat Speler] §6§lRijk gestart! §r§fNoordrijk\n"), started);
        String raadsheer = numbers("torlebex:raadsheer").get(0);
        // Starting a kingdom leaves exactly one Bouwer nearby.
        assertEquals(1, numbers("torlebex:bouwer").size());

        // A second player who does not own the kingdom is told to wait, and the build does not
        // start.
        assertTrue(run("login Anna", "as Anna interact " + raadsheer).contains("[chat Anna] §7Ik wacht op de eigenaar van dit Rijk."));
        assertTrue(run("interact " + raadsheer).contains("[chat Speler] §6§l🏰 Rijkbouw gestart!"));
        String done = "[chat Speler] §a§l🏰 TORLEBEX: §fhet kasteel is volledig opgebouwd.";
        String told = "";
        // Each run returns only that tick's output, so the loop stops on the tick that announces
        // the finished castle, or after 2000 ticks, when the assert below fails.
        for (int tick = 0; tick < 2000 && !told.contains(done); tick++) {
            told = run("tick");
        }
        assertTrue(told.contains(done));
        // The castle box must hold exactly eight lanterns and some stone bricks.
        String built = run("blocks -14 64 -12 20 100 20");
        assertTrue(built.contains("\nminecraft:lantern 8\n") && built.contains("\nminecraft:stone_bricks "), built);
        String saved = Files.readString(world.resolve("data/torlebex_rijken.json"));
        assertTrue(saved.contains("\"name\": \"Noordrijk\"") && saved.contains("\"bouwActief\": true"), saved);

        assertTrue(run("/rijk list").contains("§f- Noordrijk §7(gestart door Speler)"));
        // The lower-case name finds the kingdom, and the reply repeats the name as typed.
        assertTrue(run("/rijk remove noordrijk").contains("§aRijk verwijderd: §fnoordrijk"));
        assertTrue(run("/bouwer").contains("§a§l🔨 Bouwer gespawned."));
        // After the removal and /bouwer, the first saved kingdom is the one named after the
        // player.
        assertEquals("Kasteel van Speler", RijkData.load(console.server()).get(0).name());
        // With operator level 0, neither command's success text appears.
        String refused = run("op 0", "/rijk list", "/bouwer");
        assertFalse(refused.contains("Bestaande Rijken") || refused.contains("Bouwer gespawned"), refused);
    }

    @Test
    void theRijkkistOpensTheScreenThatStartsAKingdom() {
        run("setblock 2 64 0 torlebex:rijkkist");
        assertTrue(run("use 2 64 0").contains("[screen Welk Rijk wilt u starten? 427x240]"));
        String empty = run("click Rijk starten");
        // A blank name shows a hint in the field and keeps the screen open.
        assertTrue(empty.contains("suggestion \"Vul een naam in\"") && !empty.contains("[screen closed]"), empty);
        String started = run("click Naam van het Rijk", "type Zuidrijk", "click Rijk starten");
        assertTrue(started.contains("[screen closed]\n[chat Speler] §6§lRijk gestart! §r§fZuidrijk"), started);
    }

    @Test
    void aFileThatCannotBeReadIsNotOverwritten() throws IOException {
        Files.createDirectories(world.resolve("data"));
        // The second entry has no owner, and starting another kingdom must leave the file exactly
        // as written.
        String file = "{\"rijken\": [{\"name\": \"Noordrijk\", \"owner\": \"" + player("Speler").getUUID() + "\"}, {\"name\": \"Oostrijk\"}]}";
        Files.writeString(world.resolve("data/torlebex_rijken.json"), file);
        run("/rijk start Zuidrijk");
        assertEquals(file, Files.readString(world.resolve("data/torlebex_rijken.json")));
    }

    @Test
    void aNameIsRefusedWhenTakenBlankOrTooLong() {
        run("/rijk start Noordrijk");
        // Names clash regardless of case.
        assertTrue(run("/rijk start NOORDRIJK").contains("§cDit Rijk bestaat al: §fNOORDRIJK"));
        assertTrue(run("/rijk start    ").contains("§cVul eerst een naam voor het Rijk in."));
        // 49 characters is one over the limit of 48.
        assertTrue(run("/rijk start " + "x".repeat(49)).contains("§cDe naam van een Rijk mag maximaal 48 tekens zijn."));
        // None of the refused names saved a kingdom or spawned a Raadsheer.
        assertEquals(1, RijkData.load(console.server()).size());
        assertEquals(1, numbers("torlebex:raadsheer").size());
    }

    @Test
    void anOwnerOfTwoKingdomsStartsTheOneOfTheClickedRaadsheer() {
        run("/rijk start Noordrijk", "goto 40.5 64 0.5", "/rijk start Zuidrijk");
        // Index 1 is the second kingdom's Raadsheer in listing order, and only that kingdom
        // becomes active.
        run("interact " + numbers("torlebex:raadsheer").get(1));
        List<RijkData.Rijk> rijken = RijkData.load(console.server());
        assertFalse(rijken.get(0).bouwActief());
        assertTrue(rijken.get(1).bouwActief());
        // The player stood at 40.5 64 0.5, which is block 40 64 0, and positie1 lies three blocks
        // further along x and z.
        assertEquals(new BlockPos(43, 64, 3), rijken.get(1).positie1());
    }

    @Test
    void aRidderStandsStillUntilAnActiveKingdomLinksIt() {
        String n = summon("torlebex:ridder 10 64 10");
        // With no kingdom linked, 100 ticks leave the Ridder on its spawn point.
        assertTrue(run("tick 100", "entities").contains("#" + n + " torlebex:ridder at 10.00 64.00 10.00"));

        // Without its Bouwer no castle walls rise in the Ridder's way.
        run("/rijk start Noordrijk");
        // Starting the build and then killing the Bouwer with 1000 damage keeps the castle from
        // being built.
        run("interact " + numbers("torlebex:raadsheer").get(0), "damage " + numbers("torlebex:bouwer").get(0) + " 1000");
        RidderEntity ridder = console.server().overworld().getEntitiesOfClass(RidderEntity.class, new AABB(0, 60, 0, 20, 70, 20)).get(0);
        RijkData.Rijk rijk = RijkData.load(console.server()).get(0);
        // Registering the Ridder with the kingdom's NPCs links it to the active kingdom.
        RijkData.registerNpcs(console.server(), rijk.name(), rijk.raadsheer(), rijk.bouwer(), ridder.getUUID());
        // It walks to the Raadsheer's place (positie1), then roams around it.
        for (int tick = 0; tick < 400 && ridder.distanceToSqr(3.5, 65, 3.5) > 4; tick++) {
            run("tick");
        }
        assertTrue(ridder.distanceToSqr(3.5, 65, 3.5) <= 4);
    }
}
