package com.torlebex;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.fml.loading.Console;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/** Starts the console (the loader joins the mod once per JVM) on a fresh temporary world before each test. */
public abstract class ConsoleTestBase {
    /**
     * One buffer serves the whole test; run empties it first, so each call returns only its own
     * output.
     */
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    @TempDir
    protected Path world;
    protected Console console;

    /** Also a restart: a new server on the same world folder. */
    @BeforeEach
    protected void start() {
        // Written as UTF-8 here and read back as UTF-8, so § codes and emoji in chat compare
        // intact.
        console = Console.start(new PrintStream(bytes, true, StandardCharsets.UTF_8), world);
    }

    /** Runs console lines and returns what they printed. */
    protected String run(String... lines) {
        bytes.reset();
        for (String line : lines) {
            console.run(line);
        }
        return bytes.toString(StandardCharsets.UTF_8);
    }

    protected List<String> lines(String... lines) {
        return run(lines).lines().toList();
    }

    /** Summons "type x y z" and returns the entity's number as `entities` shows it (without the #). */
    protected String summon(String typeAndPos) {
        String out = run("summon " + typeAndPos);
        if (!out.startsWith("Summoned #")) {
            throw new AssertionError(out);
        }
        // "Summoned #12 torlebex:noria ..." gives "12". The output needs a space after the number,
        // or substring throws.
        return out.substring("Summoned #".length(), out.indexOf(' ', "Summoned #".length()));
    }

    protected ServerPlayer player(String name) {
        return console.server().getPlayerList().getPlayerByName(name);
    }

    /** Where that player is: dimension and coordinates. */
    protected String where(String name) {
        ServerPlayer player = player(name);
        return player.level().dimension().identifier() + " " + player.getX() + " " + player.getY() + " " + player.getZ();
    }
}
