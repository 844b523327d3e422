// Part of the stand-in of Minecraft/NeoForge (see README): the start. Loads the mod and reads console lines, one
// action a line, from standard input until `quit` or the end of input.
package net.neoforged.fml.loading;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

public final class Console {
    private final PrintStream out;

    public Console(PrintStream out) {
        this.out = out;
    }

    public static void main(String[] args) throws IOException {
        // Maven's -q turns logging down for the whole JVM; the game's log goes to the console at info.
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info");
        System.setProperty("org.slf4j.simpleLogger.logFile", "System.out");
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        Console console = new Console(System.out);
        new ModLoader().load();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (!console.run(line.trim())) {
                break;
            }
        }
    }

    /** Runs one console line; false once the console should stop. */
    public boolean run(String line) {
        if (line.isEmpty()) {
            return true;
        }
        String[] a = line.split("\\s+");
        switch (a[0]) {
            case "quit" -> {
                return false;
            }
            default -> out.println("Unknown line: " + line);
        }
        return true;
    }
}
