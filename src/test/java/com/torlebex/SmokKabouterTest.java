/*
 * Covers the smok and cherry teleport commands and the smok gnomes: their aliases, search radii
 * and landing points, the gnomes' starting health and tools, where they may spawn on their own,
 * and whom they choose as a target. Entities are found either by parsing the console's entities
 * listing or by querying the overworld directly.
 */
package com.torlebex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

/** Jobs 10 (smok and cherry teleports) and 14 (smok gnomes), driven through the loader and console. */
class SmokKabouterTest extends ConsoleTestBase {
    /**
     * Searches a box 600 blocks wide across the full build height, and fails with the class name
     * unless exactly one such entity is there.
     */
    private <T extends Entity> T only(Class<T> type) {
        List<T> found = console.server().overworld().getEntitiesOfClass(type, new AABB(-300, -64, -300, 300, 320, 300));
        assertEquals(1, found.size(), type.getSimpleName());
        return found.get(0);
    }

    @Test
    void smokAndCherryTeleports() {
        // Both gnomes spawn, and the checked line is the second command's reply.
        assertTrue(run("/smokspawn klusser", "/smokspawn reparateur").contains("[chat Speler] Smok Reparateur gespawned."));
        KabouterKlusserEntity klusser = only(KabouterKlusserEntity.class);
        for (String command : new String[] {"/smoktp klus", "/smok tp klusser"}) {
            assertTrue(run("goto 200 64 0", command).contains("Geteleporteerd naar de Smok Klusser."), command);
            // Both aliases land the player on the Klusser's x and z at y 64.0.
            assertEquals("minecraft:overworld " + klusser.getX() + " 64.0 " + klusser.getZ(), where("Speler"), command);
        }
        run("goto 200 64 0", "/smok tp reparateur");
        // The Reparateur teleport puts the player half a block above that gnome.
        assertEquals(only(KabouterReparateurEntity.class).getY() + 0.5, player("Speler").getY());
        // No Lui gnome was spawned, so the 256-block search finds none.
        assertTrue(run("/smok tp lui").contains("[chat Speler] Geen Smok Lui gevonden binnen 256 blokken."));
        // From x 300, the Klusser spawned near the origin lies beyond 256 blocks.
        assertTrue(run("goto 300 64 0", "/smoktp klusser").contains("[chat Speler] Geen Smok Klusser gevonden binnen 256 blokken."));

        for (String command : new String[] {"/smoktp", "/smok tp", "/crownoriatp smok"}) {
            assertTrue(run("goto 5 64 5", command).contains("Geteleporteerd naar Smok / Blauwland."), command);
            // All three aliases land at 0.5 65 0.5 in the blauwland dimension.
            assertEquals("tallenix:blauwland 0.5 65.0 0.5", where("Speler"), command);
        }
        for (String command : new String[] {"/cherrytp", "/crownoriatp cherry"}) {
            assertTrue(run("goto 5 64 5", command).contains("Geteleporteerd naar Cherry BIO."), command);
            // The landing x must lie from 2048 up to below 2304, and its printed form must start
            // with 20.
            assertTrue(where("Speler").startsWith("minecraft:overworld 20") && player("Speler").getX() >= 2048 && player("Speler").getX() < 2304, where("Speler"));
        }
        // The cherryhart band starts at x 2048: from x 20000 it lies beyond the search.
        assertTrue(run("goto 20000 64 0", "/cherrytp").contains("[chat Speler] Cherry BIO niet gevonden binnen 10.000 blokken."));
        // A failed search leaves the player where it was.
        assertEquals("minecraft:overworld 20000.0 64.0 0.0", where("Speler"));
    }

    @Test
    void gnomesStartAtFullHealthHoldTheirToolsAndAttackPlayers() {
        assertTrue(run("/smokspawn klusser", "entities").contains(" torlebex:kabouter_klusser at 2.50 64.00 2.50 health 55.0/55.0 holding minecraft:iron_axe\n"));
        // It takes the player as its target at random moments, then walks up and hits.
        for (int t = 0; t < 200 && player("Speler").getHealth() == 20.0F; t++) {
            run("tick");
        }
        // One hit takes 9 health, from 20 down to 11.
        assertEquals(11.0F, player("Speler").getHealth());
        String out = run("/smokspawn reparateur", "/smokspawn lui", "entities");
        assertTrue(out.contains(" torlebex:kabouter_reparateur at 2.50 64.00 2.50 health 45.0/45.0 holding minecraft:iron_pickaxe\n"), out);
        assertTrue(out.contains(" torlebex:kabouter_lui at 2.50 64.00 2.50 health 40.0/40.0 holding minecraft:iron_shovel\n"), out);
    }

    @Test
    void gnomesSpawnNaturallyOnlyNearAVillageInASmokBiome() {
        // The villages of a dimension start at chunk (8, 8) of each 32x32-chunk cell.
        assertTrue(run("goto 0 64 0 tallenix:blauwland", "spawn torlebex:kabouter_lui 150 64 150").contains("Spawned #"));
        // At 400, which is chunk 25, the same cell's village at chunk 8 is too far away, so the
        // spawn rule refuses.
        assertTrue(run("spawn torlebex:kabouter_klusser 400 64 400").contains("refused by its spawn rule"));
        // The same allowed spot in the overworld is refused as well.
        assertTrue(run("goto 0 64 0 minecraft:overworld", "spawn torlebex:kabouter_reparateur 150 64 150")
                .contains("refused by its spawn rule"));
    }

    @Test
    void gnomesHuntMonstersWithinTwelveBlocksOnlyUnlessOneHurtAnNpc() {
        // The player moves to z -200, far from the gnomes placed on z 0.
        run("goto 0 64 -200");
        String near = summon("torlebex:kabouter_klusser 0 64 0");
        String far = summon("torlebex:kabouter_klusser 100 64 0");
        String monster = summon("tallenix:heartwarden 10 64 0");
        // This monster stands 14 blocks from the far gnome, beyond twelve, while the near monster
        // is 10 blocks from its gnome.
        String farMonster = summon("tallenix:heartwarden 114 64 0");
        summon("torlebex:hert 102 64 0");
        String npc = summon("torlebex:raadsheer 103 64 0");
        // The NPC is hurt with no attacker; after one tick the near gnome targets its monster,
        // while the far one has no target.
        List<String> entities = lines("damage " + npc + " 2", "tick", "entities 300");
        assertTrue(entities.stream().anyMatch(l -> l.startsWith("#" + near + " ") && l.endsWith(" target #" + monster)), entities.toString());
        assertTrue(entities.stream().anyMatch(l -> l.startsWith("#" + far + " ") && l.endsWith(" health 55.0/55.0 holding minecraft:iron_axe")), entities.toString());
        // Whoever hurt a nearby NPC is hunted, beyond the twelve blocks too.
        entities = lines("damage " + npc + " 2 by " + farMonster, "tick", "entities 300");
        // Once the far monster hurts the NPC, the far gnome hunts it despite the 14 blocks.
        assertTrue(entities.stream().anyMatch(l -> l.startsWith("#" + far + " ") && l.endsWith(" target #" + farMonster)), entities.toString());
        // A gnome whose ally hunts it (after a stray blow) does not take itself as its target.
        summon("torlebex:kabouter_klusser -100 64 0");
        summon("torlebex:kabouter_klusser -103 64 0");
        KabouterKlusserEntity hunted = console.server().overworld().getEntitiesOfClass(KabouterKlusserEntity.class, new AABB(-104, 60, -1, -102, 70, 1)).get(0);
        // The gnome at -100 is made to target the one at -103; each is found by a two-block box
        // around its spot.
        console.server().overworld().getEntitiesOfClass(KabouterKlusserEntity.class, new AABB(-101, 60, -1, -99, 70, 1)).get(0).setTarget(hunted);
        entities = lines("tick", "entities 300");
        // The entity id is taken as the number the listing shows.
        String self = "#" + hunted.getId();
        assertFalse(entities.stream().anyMatch(l -> l.startsWith(self + " ") && l.endsWith(" target " + self)), entities.toString());
    }
}
