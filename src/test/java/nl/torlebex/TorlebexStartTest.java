package nl.torlebex;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tallenix.client.HeartwardenClient;
import com.torlebex.BouwboekClientEvents;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import net.neoforged.fml.loading.Console;
import net.neoforged.fml.loading.ModLoader;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The start: the loader finds the mod's classes by scanning the built classes and joins them. */
class TorlebexStartTest {
    @Test
    void startConstructsTheModFoundInTheBuiltClasses(@TempDir Path world) {
        Console.start(new PrintStream(new ByteArrayOutputStream()), world);
        assertTrue(ModLoader.get().mods.stream().anyMatch(mod -> mod instanceof Torlebex));
    }

    @Test
    void clientSubscribersAreJoinedButNotThoseOfAnotherModId() {
        assertTrue(ModLoader.get().subscribers.contains(BouwboekClientEvents.class));
        assertFalse(ModLoader.get().subscribers.contains(HeartwardenClient.class));
    }
}
