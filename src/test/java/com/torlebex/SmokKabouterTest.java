package com.torlebex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;
import net.neoforged.fml.loading.Console;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Jobs 10 (smok and cherry teleports) and 14 (smok gnomes), driven through the loader and console. */
class SmokKabouterTest {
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

    private ServerPlayer speler() {
        return console.server().getPlayerList().getPlayerByName("Speler");
    }

    private String where() {
        return speler().level().dimension().identifier() + " " + speler().getX() + " " + speler().getY() + " " + speler().getZ();
    }

    private <T extends Entity> T only(Class<T> type) {
        List<T> found = console.server().overworld().getEntitiesOfClass(type, new AABB(-300, -64, -300, 300, 320, 300));
        assertEquals(1, found.size(), type.getSimpleName());
        return found.get(0);
    }

    @Test
    void smokAndCherryTeleports() {
        assertTrue(run("/smokspawn klusser", "/smokspawn reparateur").contains("[chat Speler] Smok Reparateur gespawned."));
        KabouterKlusserEntity klusser = only(KabouterKlusserEntity.class);
        for (String command : new String[] {"/smoktp klus", "/smok tp klusser"}) {
            assertTrue(run("goto 200 64 0", command).contains("Geteleporteerd naar de Smok Klusser."), command);
            assertEquals("minecraft:overworld " + klusser.getX() + " 64.0 " + klusser.getZ(), where(), command);
        }
        run("goto 200 64 0", "/smok tp reparateur");
        assertEquals(only(KabouterReparateurEntity.class).getY() + 0.5, speler().getY());
        assertTrue(run("/smok tp lui").contains("[chat Speler] Geen Smok Lui gevonden binnen 256 blokken."));
        assertTrue(run("goto 300 64 0", "/smoktp klusser").contains("[chat Speler] Geen Smok Klusser gevonden binnen 256 blokken."));

        for (String command : new String[] {"/smoktp", "/smok tp", "/crownoriatp smok"}) {
            assertTrue(run("goto 5 64 5", command).contains("Geteleporteerd naar Smok / Blauwland."), command);
            assertEquals("tallenix:blauwland 0.5 65.0 0.5", where(), command);
        }
        for (String command : new String[] {"/cherrytp", "/crownoriatp cherry"}) {
            assertTrue(run("goto 5 64 5", command).contains("Geteleporteerd naar Cherry BIO."), command);
            assertTrue(where().startsWith("minecraft:overworld 20") && speler().getX() >= 2048 && speler().getX() < 2304, where());
        }
        // The cherryhart band starts at x 2048: from x 20000 it lies beyond the search.
        assertTrue(run("goto 20000 64 0", "/cherrytp").contains("[chat Speler] Cherry BIO niet gevonden binnen 10.000 blokken."));
        assertEquals("minecraft:overworld 20000.0 64.0 0.0", where());
    }

    @Test
    void gnomesStartAtFullHealthHoldTheirToolsAndAttackPlayers() {
        assertTrue(run("/smokspawn klusser", "entities").contains(" torlebex:kabouter_klusser at 2.50 64.00 2.50 health 55.0/55.0\n"));
        // It takes the player as its target at random moments, then walks up and hits.
        for (int t = 0; t < 200 && speler().getHealth() == 20.0F; t++) {
            run("tick");
        }
        assertEquals(11.0F, speler().getHealth());
        String out = run("/smokspawn reparateur", "/smokspawn lui", "entities");
        assertTrue(out.contains(" torlebex:kabouter_reparateur at 2.50 64.00 2.50 health 45.0/45.0\n"), out);
        assertTrue(out.contains(" torlebex:kabouter_lui at 2.50 64.00 2.50 health 40.0/40.0\n"), out);
        assertSame(Items.IRON_AXE, only(KabouterKlusserEntity.class).getMainHandItem().getItem());
        assertSame(Items.IRON_PICKAXE, only(KabouterReparateurEntity.class).getMainHandItem().getItem());
        assertSame(Items.IRON_SHOVEL, only(KabouterLuiEntity.class).getMainHandItem().getItem());
    }

    @Test
    void gnomesSpawnNaturallyOnlyNearAVillageInASmokBiome() {
        // The villages of a dimension start at chunk (8, 8) of each 32x32-chunk cell.
        assertTrue(run("goto 0 64 0 tallenix:blauwland", "spawn torlebex:kabouter_lui 150 64 150").contains("Spawned #"));
        assertTrue(run("spawn torlebex:kabouter_klusser 400 64 400").contains("refused by its spawn rule"));
        assertTrue(run("goto 0 64 0 minecraft:overworld", "spawn torlebex:kabouter_reparateur 150 64 150")
                .contains("refused by its spawn rule"));
    }

    /** Summons the type there and returns its number. */
    private String summon(String type, int x) {
        String out = run("summon " + type + " " + x + " 64 0");
        return out.substring("Summoned ".length(), out.indexOf(' ', "Summoned ".length()));
    }

    @Test
    void gnomesHuntMonstersWithinTwelveBlocksOnly() {
        run("goto 0 64 -200");
        String near = summon("torlebex:kabouter_klusser", 0);
        String far = summon("torlebex:kabouter_klusser", 100);
        String monster = summon("tallenix:heartwarden", 10);
        summon("tallenix:heartwarden", 114);
        summon("torlebex:hert", 102);
        List<String> entities = run("tick", "entities 300").lines().toList();
        assertTrue(entities.stream().anyMatch(l -> l.startsWith(near + " ") && l.endsWith(" target " + monster)), entities.toString());
        assertTrue(entities.stream().anyMatch(l -> l.startsWith(far + " ") && l.endsWith(" health 55.0/55.0")), entities.toString());
    }
}
