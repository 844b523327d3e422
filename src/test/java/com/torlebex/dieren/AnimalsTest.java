/*
 * Tests the mod's animals through console commands: spawn eggs and summon create each type, and
 * the tests read entity state back by parsing the text of the "entities 64" listing. The entity
 * helper picks one line by entity number or player name, and coord takes x, y or z from that
 * line's fourth to sixth words, so both depend on that line's layout. The tests cover egg and
 * summon spawning, spawn placement on the ground, the heartwarden hurting the player, and the
 * noria. For the noria they check feeding, mounting with a lead and then an empty hand, rider
 * input, hovering, and fall damage.
 */
package com.torlebex.dieren;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torlebex.ConsoleTestBase;
import java.util.List;
import org.junit.jupiter.api.Test;

/** Jobs 15 (the animals) and 16 (the noria), driven through the loader and the console. */
class AnimalsTest extends ConsoleTestBase {
    /** The `entities` line of entity n (or a player's name), empty when it is gone. */
    private String entity(String n) {
        // An entity number matches "#n " at the start of a line, and a player name matches " n at
        // " inside it. The "" fallback suits the endsWith and contains checks, but coord on a
        // missing entity throws, because the empty line splits into one word.
        return lines("entities 64").stream().filter(l -> l.startsWith("#" + n + " ") || l.contains(" " + n + " at "))
                .findFirst().orElse("");
    }

    /** Coordinate i (0 x, 1 y, 2 z) of entity n. */
    private double coord(String n, int i) {
        String[] words = entity(n).split(" ");
        // Words 0 to 2 are the number, the type and "at", as in "#5 torlebex:hert at 3.50 64.00
        // 10.50", so words 3, 4 and 5 are x, y and z.
        return Double.parseDouble(words[3 + i]);
    }

    private void mountNoria(String noria) {
        // interact is run twice, first with a lead in hand and then with an empty one; the next
        // test checks that an empty hand alone does not mount.
        run("give minecraft:lead", "interact " + noria, "give air", "interact " + noria);
        assertTrue(entity(noria).endsWith(" rider Speler"), entity(noria));
    }

    @Test
    void everyAnimalComesFromItsEggAndFromSummonAndTheButterflyFlies() {
        List<String> eggs = List.of("hert", "vlinder", "aapje", "hagedis", "lynx", "noria", "pinguin", "poolvos");
        for (int i = 0; i < eggs.size(); i++) {
            // Egg i is used on the block at x = 4i, y 63, z 10, so each animal appears 4 blocks
            // from the last, on top at y 64 and centred on .50, as checked below.
            run("give torlebex:" + eggs.get(i) + "_spawn_egg", "use " + 4 * i + " 63 10");
        }
        List<String> spawned = lines("entities 64");
        for (int i = 0; i < eggs.size(); i++) {
            String at = "torlebex:" + eggs.get(i) + " at " + (4 * i) + ".50 64.00 10.50";
            assertTrue(spawned.stream().anyMatch(l -> l.contains(at)), at);
        }
        for (String type : List.of("torlebex:hert", "torlebex:vlinder", "torlebex:aapje", "torlebex:hagedis", "torlebex:lynx",
                "torlebex:noria", "torlebex:pinguin", "torlebex:poolvos", "torlebex:monkey", "torlebex:penguin", "torlebex:shark",
                "torlebex:orca", "tallenix:heartwarden")) {
            // The backreference \\1 makes the current health equal the maximum, as in "health
            // 16.0/16.0". The list also holds five types that have no egg.
            assertTrue(entity(summon(type + " 0 64 -20")).matches(".* " + type + " at .* health (\\d+\\.\\d)/\\1"), type);
        }

        // Without gravity the butterfly keeps to the air on its own wander goal (under 0.14 blocks a tick, whatever
        // its random targets), where a deer falls.
        String vlinder = summon("torlebex:vlinder 0 80 30");
        String hert = summon("torlebex:hert 3 80 30");
        run("tick 40");
        // Over 40 ticks at under 0.14 a tick the butterfly can drop at most 5.6 blocks, from 80 to
        // 74.4, which stays above 72. The deer falls all the way to the ground at exactly y 64.
        assertTrue(coord(vlinder, 1) > 72, entity(vlinder));
        assertEquals(64.0, coord(hert, 1));
    }

    @Test
    void theSpawnPlacementsKeepTheirSixTypesOnTheGround() {
        for (String type : List.of("hert", "vlinder", "poolvos", "hagedis", "lynx", "aapje")) {
            // Each type is refused 6 blocks up in the air at y 70 and accepted on the ground at y
            // 64; get(0) reads only the first line of the reply.
            assertEquals("Spawn of torlebex:" + type + " refused by its spawn placement type (ground and room)",
                    lines("spawn torlebex:" + type + " 20 70 20").get(0));
            assertTrue(lines("spawn torlebex:" + type + " 20 64 20").get(0).startsWith("Spawned #"), type);
        }
    }

    @Test
    void theHeartwardenHuntsThePlayerDown() {
        summon("tallenix:heartwarden 4 64 0");
        // Runs at most 200 ticks and stops as soon as the player's line no longer ends with full
        // health.
        for (int i = 0; i < 200 && entity("Speler").endsWith("health 20.0/20.0"); i++) {
            run("tick");
        }
        // The lookahead (?!20\\.0) rules out a current health of 20.0 but still requires the 20.0
        // maximum.
        assertTrue(entity("Speler").matches(".* health (?!20\\.0)[\\d.]+/20\\.0"), entity("Speler"));
    }

    @Test
    void aFedNoriaHealsAndALeashedOneIsRiddenUpAndForward() {
        String noria = summon("torlebex:noria 3 64 3");
        run("damage " + noria + " 10", "give torlebex:banana", "interact " + noria);
        assertTrue(entity(noria).endsWith("health 32.0/40.0"), entity(noria));
        mountNoria(noria);
        double y = coord(noria, 1);
        double z = coord(noria, 2);
        // Input is forward, strafe, jump, so this means forward and jump; in 5 ticks the noria
        // must gain over 1.5 blocks in both y and z.
        run("input 1 0 1", "tick 5");
        assertTrue(coord(noria, 1) > y + 1.5 && coord(noria, 2) > z + 1.5, entity(noria));
    }

    @Test
    void feedingHealsOnlyTheMissingHealthAndAFullNoriaEatsNothing() {
        String noria = summon("torlebex:noria 3 64 3");
        run("give torlebex:banana 3");
        // With 3 bananas in hand, the full noria refuses and eats nothing. After 1 damage it eats
        // exactly one, leaving 2, and is healed only back to 40.
        assertEquals(List.of("Interact with #" + noria + ": PASS"), lines("interact " + noria));
        run("damage " + noria + " 1");
        assertEquals(List.of("Interact with #" + noria + ": SUCCESS"), lines("interact " + noria));
        assertTrue(entity(noria).endsWith("health 40.0/40.0"));
        assertEquals(2, player("Speler").getMainHandItem().getCount());
    }

    @Test
    void onlyALeashedNoriaIsMountedAndItsRiderSteersIt() {
        String noria = summon("torlebex:noria 3 64 3");
        run("give air", "interact " + noria);
        assertFalse(entity(noria).contains("rider"), "an empty hand alone does not mount");
        mountNoria(noria);
        run("input 0 0 1", "tick 4");
        double y = coord(noria, 1);
        // Jump alone for 4 ticks must lift it more than 1.5 blocks above the ground at 64.
        assertTrue(y > 65.5, entity(noria));
        // No input: it hovers without gravity.
        run("input 0 0 0", "tick 10");
        // assertEquals on doubles demands the exact same y, so any drift over the 10 ticks fails.
        assertEquals(y, coord(noria, 1));
        // Back (negative forward) flies down even with jump held.
        run("input -1 0 1", "tick 2");
        assertTrue(coord(noria, 1) < y, entity(noria));
        // Strafing moves it sideways.
        double x = coord(noria, 0);
        run("input 0 1 0", "tick 2");
        // A strafe of 1 must move it over a block toward +x in 2 ticks.
        assertTrue(coord(noria, 0) > x + 1, entity(noria));
    }

    @Test
    void aFallingNoriaTakesNoDamageWhereADeerDoes() {
        String noria = summon("torlebex:noria 30 74 30");
        String hert = summon("torlebex:hert 34 74 30");
        run("tick 40");
        // Both fall 10 blocks, from 74 to 64, within 40 ticks. The noria keeps 40.0/40.0 while the
        // deer, with a maximum of 16.0, must end below full.
        assertEquals(64.0, coord(noria, 1));
        assertTrue(entity(noria).endsWith("health 40.0/40.0"), entity(noria));
        assertEquals(64.0, coord(hert, 1));
        assertTrue(entity(hert).matches(".* health (?!16\\.0)[\\d.]+/16\\.0"), entity(hert));
    }
}
