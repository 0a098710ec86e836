/*
 * Gives every test one shared running game: the static block starts the host when the class is
 * first used, and the helpers read the joined player, advance exact ticks, run a class in a child
 * JVM, or capture what an action prints to standard output. Blocks, entities and players left by
 * one test carry over into the next, because the host ignores later starts.
 */
package modding.abyssofterror.AbyssOfTerrorMOD;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.server.level.ServerPlayer;

// Starts the game once per test JVM through the stand-in host, as the start command does.
final class Game {
    static {
        try {
            Main.start("Tester", 42L);
        } catch (Exception e) {
            // A failure here fails class initialisation, so the first test that touches Game gets
            // this exception and every later use of the class in the JVM fails as well.
            throw new IllegalStateException(e);
        }
    }

    private Game() {
    }

    static ServerPlayer player() {
        return Main.minecraft.connection.player;
    }

    static void ticks(int count) {
        for (int i = 0; i < count; i++) {
            Main.tick();
        }
    }

    // Runs a main class in a child JVM started in the given directory; returns its exit code and output.
    static String child(Path dir, String mainClass, String... args) throws Exception {
        // The child runs the same java binary as this JVM. It uses Surefire's test class path when
        // that property is set and java.class.path otherwise, so it also works outside Maven.
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
                System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")), mainClass));
        command.addAll(List.of(args));
        Process process = new ProcessBuilder(command).directory(dir.toFile()).redirectErrorStream(true).start();
        // All output is read before waitFor, so a child that fills the pipe cannot block; stderr
        // is merged into the same text by redirectErrorStream.
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return "exit " + process.waitFor() + "\n" + output;
    }

    static String output(Runnable action) {
        PrintStream old = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true, StandardCharsets.UTF_8));
        try {
            action.run();
        } finally {
            // System.out is restored even when the action throws, so later prints are not lost in
            // this buffer. Only System.out is captured, not System.err.
            System.setOut(old);
        }
        return bytes.toString(StandardCharsets.UTF_8);
    }
}
