package nl.torlebex;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import net.neoforged.fml.loading.Console;
import net.neoforged.fml.loading.ModLoader;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 1's start: the loader finds the @Mod classes by scanning the built classes and constructs them. */
class TorlebexStartTest {
    @Test
    void startConstructsTheModFoundInTheBuiltClasses(@TempDir Path world) {
        Console.start(new PrintStream(new ByteArrayOutputStream()), world);
        assertTrue(ModLoader.get().mods.stream().anyMatch(mod -> mod instanceof Torlebex));
    }
}
