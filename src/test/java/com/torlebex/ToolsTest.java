/*
 * Tests the blueprint download and ghost, the demolition hammer with its undo, the handcuffs, rope
 * and healing kit, and equipment numbers, all through the console. A local HTTPS server, started
 * once for the class, serves gzipped schematics built in memory, a web page, a slow response and
 * missing files. /bouwe finishes its download while the server keeps ticking, so the tests tick
 * and poll chat output until a load succeeds or fails. The handcuff test restarts the server on
 * the same world to check that the cuff state comes back from its data file.
 */
package com.torlebex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Jobs 18 (blueprint ghost), 19 (sloop hammer), 20 (cherry tools) and 21 (equipment), through the console. */
class ToolsTest extends ConsoleTestBase {
    /**
     * Shared by all tests of the class; site is the server's base address with the chosen port and
     * a trailing slash.
     */
    private static HttpsServer server;
    private static String site;

    /**
     * Holds the slow path's handler until the slow-download test counts down or ten seconds pass;
     * a latch cannot be reset, so later slow requests are answered at once.
     */
    private static final CountDownLatch SLOW = new CountDownLatch(1);

    /**
     * Serves a small Sponge .schem, a 256×256×256 one, a slow link and two failures from HTTPS on 127.0.0.1, with a
     * self-signed key made by the JDK's keytool; the JVM trusts it through the javax.net.ssl.trustStore setting, and
     * /bouwe asks this machine through the torlebex.bouwe.lokaal setting.
     */
    @BeforeAll
    static void serve(@TempDir Path dir) throws Exception {
        Path keys = dir.resolve("keys.p12");
        Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-keystore", keys.toString(), "-storetype", "PKCS12", "-storepass", "geheim", "-alias", "site",
                "-keyalg", "RSA", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-validity", "1")
                .redirectErrorStream(true).redirectOutput(dir.resolve("keytool.log").toFile()).start();
        // A nonzero exit means there is no key store, so setup stops here.
        assertEquals(0, keytool.waitFor());
        // The same key store serves as the JVM's trust store, so the downloading side accepts the
        // self-signed certificate.
        System.setProperty("javax.net.ssl.trustStore", keys.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", "geheim");
        // Set before any test runs; one test turns it off and back on.
        System.setProperty("torlebex.bouwe.lokaal", "true");
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keys)) {
            store.load(in, "geheim".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, "geheim".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        // Only key managers are given, so null trust managers and a null random source fall back
        // to the defaults.
        tls.init(kmf.getKeyManagers(), null, null);
        // Port 0 lets the system pick a free port, which is read back for the site address.
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        // Three blocks in a row, stone, air and stair, give two non-air blocks.
        byte[] schem = schem(3, 1, 1, new byte[] {1, 0, 2});
        byte[] big = new byte[256 * 256 * 256];
        big[0] = 1;
        // The block data alone is 256×256×256 = 16,777,216 bytes, all but one zero, so it
        // compresses to a small download while the unpacked file, with its headers, goes over 16
        // MB.
        byte[] bigSchem = schem(256, 256, 256, big);
        byte[] page = "<html><body>Geen bestand hier.</body></html>".getBytes(StandardCharsets.UTF_8);
        // A pooled executor lets other requests be answered while the slow handler waits.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/traag.schem")) {
                try {
                    SLOW.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag, then answers anyway.
                    Thread.currentThread().interrupt();
                }
            }
            // The slow path serves the small schematic, and any unlisted path gets no body.
            byte[] body = path.equals("/huis.schem") || path.equals("/traag.schem") ? schem : path.equals("/groot.schem") ? bigSchem : path.equals("/pagina") ? page : null;
            // With no body the reply is 404 with length -1, which sends no response body.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        site = "https://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** A gzipped Sponge v2 schematic of that size: air, stone, an east-facing oak stair (its palette key carries the state). */
    private static byte[] schem(int width, int height, int length, byte[] blockData) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (DataOutputStream nbt = new DataOutputStream(new GZIPOutputStream(out))) {
            // Writes NBT by hand: tag 10 is a compound, 2 a short, 3 an int, 7 a byte array, and 0
            // ends a compound; writeUTF's two-byte length plus modified UTF-8 matches NBT's string
            // form.
            nbt.writeByte(10);
            nbt.writeUTF("Schematic");
            for (String size : new String[] {"Width", "Height", "Length"}) {
                nbt.writeByte(2);
                nbt.writeUTF(size);
                // Each size is written as a short tag under its own name.
                nbt.writeShort(size.equals("Width") ? width : size.equals("Height") ? height : length);
            }
            nbt.writeByte(10);
            nbt.writeUTF("Palette");
            String[] palette = {"minecraft:air", "minecraft:stone", "minecraft:oak_stairs[facing=east,half=bottom,shape=straight,waterlogged=false]"};
            for (int i = 0; i < palette.length; i++) {
                nbt.writeByte(3);
                nbt.writeUTF(palette[i]);
                // Each palette entry maps a block state to its index, so data byte 2 means the
                // stair.
                nbt.writeInt(i);
            }
            // Ends the palette compound, and the byte array follows inside the root compound.
            nbt.writeByte(0);
            nbt.writeByte(7);
            nbt.writeUTF("BlockData");
            nbt.writeInt(blockData.length);
            // Indexes below 128 take a single byte each, so the raw bytes serve directly as the
            // block data.
            nbt.write(blockData);
            // Ends the root compound; closing the stream finishes the gzip before the bytes are
            // read.
            nbt.writeByte(0);
        }
        return out.toByteArray();
    }

    @AfterAll
    static void stop() {
        server.stop(0);
    }

    private int id(String name) {
        // The player's entity id, used as the target number for interact and damage.
        return player(name).getId();
    }

    /** Runs /bouwe with that link, then ticks until the download's outcome is told in chat. */
    private String bouwe(String link) throws InterruptedException {
        return told(run("/bouwe " + link));
    }

    /** Ticks until the outcome of a download is told in chat; returns all that was printed. */
    private String told(String out) throws InterruptedException {
        // Polls for up to 1000 rounds, each a 10 ms sleep plus one tick, appending every tick's
        // output so the returned text holds the whole exchange.
        for (int i = 0; i < 1000 && !out.contains("Bouwplan geladen") && !out.contains("mislukt"); i++) {
            Thread.sleep(10);
            out += run("tick");
        }
        return out;
    }

    @Test
    void blueprintGhostShowsEveryBlockOfTheSchemAsMarkers() throws InterruptedException {
        // The ghost counts two blocks, with the air skipped.
        assertTrue(bouwe(site + "huis.schem").contains("Bouwplan geladen: §f2 blokken."));
        // Using the ground at 0 63 0 places the loaded blueprint there.
        assertTrue(run("use 0 63 0").contains("Ghost geplaatst."));
        String shown = run("tick", "particles");
        assertTrue(shown.contains("minecraft:block_marker minecraft:stone x2"), shown);
        assertTrue(shown.contains("minecraft:block_marker minecraft:oak_stairs"), shown);
    }

    @Test
    void blueprintErrorsAreToldInChat() throws InterruptedException {
        // A non-HTTPS link is refused at once, so no polling is needed.
        assertTrue(run("/bouwe http://x").contains("Gebruik een HTTPS-link"));
        assertTrue(bouwe(site + "weg.schem").contains("Bouwplan laden mislukt: §fDownload mislukt: HTTP 404"));
        assertTrue(bouwe(site + "pagina").contains("Bouwplan laden mislukt: §fDe link geeft een webpagina terug"));
        // After loads that only failed, using the ground shows no markers.
        assertTrue(run("give minecraft:stick", "use 0 63 0", "particles").contains("No particles"));
        // The large schematic is rejected for its unpacked size.
        assertTrue(bouwe(site + "groot.schem").contains("Bouwplan laden mislukt: §fUitgepakt bouwbestand is groter dan 16 MB."));
        // Without the setting, a link to this machine is refused; without permission, the command is.
        System.setProperty("torlebex.bouwe.lokaal", "false");
        try {
            assertTrue(bouwe(site + "huis.schem").contains("Bouwplan laden mislukt: §fLinks naar deze machine of een lokaal netwerk"));
        } finally {
            System.setProperty("torlebex.bouwe.lokaal", "true");
        }
        // Without operator level, the command does not start a load.
        assertFalse(run("op 0", "/bouwe " + site + "huis.schem").contains("bouwplan wordt geladen"));
    }

    @Test
    void aSlowDownloadLeavesTheServerTicking() throws InterruptedException {
        // Five ticks run while the handler still waits on the latch.
        String asked = run("/bouwe " + site + "traag.schem", "tick 5");
        SLOW.countDown();
        // Nothing loaded during those ticks, yet they ran; the load finishes only after the latch
        // is released.
        assertFalse(asked.contains("Bouwplan geladen"), asked);
        assertTrue(told(run("tick")).contains("Bouwplan geladen: §f2 blokken."));
    }

    @Test
    void sloopHammerRemovesTheBoxAndUndoPutsItBack() {
        // Reset wipes the points (they are kept per player for the whole game), then /smokie has none.
        run("give torlebex:smok_sloop_hamer", "hit 0 63 0", "use 2 64 2", "/smokie reset");
        // After the reset no points are set.
        assertTrue(run("/smokie").contains("Zet eerst punt 1 met links en punt 2 met rechts."));
        run("setblock 1 64 1 minecraft:stone", "hit 0 63 0", "use 2 64 2");
        // The box 0..2 by 63..64 by 0..2 holds 18 blocks: the nine grass blocks at y 63 plus the
        // stone make the 10 removed.
        assertTrue(run("/smokie").contains("§f10§7 blokken verwijderd."));
        assertEquals("minecraft:air 18\n", run("blocks 0 63 0 2 64 2"));
        assertTrue(run("/smokie undo").contains("§f10§7 blokken teruggezet."));
        // Undo restores the nine grass blocks and the stone, and the other eight stay air.
        assertEquals("minecraft:air 8\nminecraft:grass_block 9\nminecraft:stone 1\n", run("blocks 0 63 0 2 64 2"));
        // A second clear finds the box empty and keeps the first one's undo.
        run("/smokie");
        // The box is already empty, so nothing is removed, and this empty clear does not replace
        // the earlier undo.
        assertTrue(run("/smokie").contains("§f0§7 blokken verwijderd."));
        assertTrue(run("/smokie undo").contains("§f10§7 blokken teruggezet."));
        // Run from another dimension, the clear takes the box where its points were set.
        assertTrue(run("goto 0.5 64 0.5 tallenix:blauwland", "/smokie").contains("§f10§7 blokken verwijderd."));
        // In the dimension where the player now stands, the same box is untouched: nine air and
        // nine grass.
        assertEquals("minecraft:air 9\nminecraft:grass_block 9\n", run("blocks 0 63 0 2 64 2"));
        run("goto 0.5 64 0.5 minecraft:overworld");
        // The box in the overworld, where the points were set, is the one that was cleared.
        assertEquals("minecraft:air 18\n", run("blocks 0 63 0 2 64 2"));
    }

    @Test
    void handcuffsHoldAcrossARestartUntilAnAdminFrees() throws IOException {
        // The second player stands at x 6, and the default player receives the key.
        run("login Anna", "as Anna goto 6 64 0.5", "give torlebex:pink_handcuff_key");
        assertTrue(run("interact " + id("Anna")).contains("[chat Anna] §dJe bent geboeid."));
        run("give torlebex:cherry_rope", "interact " + id("Anna"), "tick 10");
        // Ten ticks on the rope pull the cuffed player from x 6 to below 3.
        assertTrue(player("Anna").getX() < 3.0, "roped Anna is pulled toward Speler: " + player("Anna").getX());
        run("damage " + id("Anna") + " 10", "give torlebex:cherry_healing_kit");
        // After 10 damage, the kit gives 6.0 health back.
        assertTrue(run("interact " + id("Anna")).contains("Healing gegeven: 6.0 HP."));
        // The cuff is saved as a line ending in "=" and the player's name.
        assertTrue(Files.readString(world.resolve("data/cherrytool_handcuffs.txt")).endsWith("=Anna\n"));

        // A new server on the same world folder, so the cuff must come back from the file.
        start();
        // Cuffed, Anna holds the sprint key but does not sprint; freed, she does.
        assertFalse(run("login Anna", "as Anna input 1 0 0 1", "tick", "entities").contains(" sprinting"));
        // Nor does she jump: a jump's first tick up is all she gets (free, she is at 64.75 by now).
        run("as Anna input 1 0 1 1", "tick 3");
        // Y stays below 64.5 after three ticks of holding jump.
        assertTrue(player("Anna").getY() < 64.5, "cuffed Anna does not jump: " + player("Anna").getY());
        assertTrue(run("/cherrytool uncuff Anna").contains("Handboeien van Anna zijn verwijderd."));
        // Freeing the player empties the file.
        assertEquals("", Files.readString(world.resolve("data/cherrytool_handcuffs.txt")));
        assertTrue(run("tick", "entities").contains(" sprinting"));
        // A second uncuff finds nothing left to free.
        assertTrue(run("/cherrytool uncuff Anna").contains("Geen actieve handboeien gevonden voor Anna."));
    }

    @Test
    void equipmentCarriesItsMaterialNumbers() {
        // Each give reports the item's durability and its attack damage or armor.
        assertTrue(run("give torlebex:smok_sword").contains("durability 2500/2500, attack damage 10.0"));
        assertTrue(run("give torlebex:heart_diamond_pickaxe").contains("durability 3000/3000, attack damage 5.0"));
        assertTrue(run("give torlebex:smok_chestplate").contains("durability 288/288, armor 9"));
        assertTrue(run("give torlebex:heart_diamond_boots").contains("durability 234/234, armor 4"));
    }
}
