package modding.abyssofterror.AbyssOfTerrorMOD;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.client.main.Main;
import net.minecraft.server.level.ServerPlayer;

// Starts the game once per test JVM through the stand-in host, as the start command does.
final class Game {
    static {
        try {
            Main.start("Tester", 42L);
        } catch (Exception e) {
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

    static String output(Runnable action) {
        PrintStream old = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true, StandardCharsets.UTF_8));
        try {
            action.run();
        } finally {
            System.setOut(old);
        }
        return bytes.toString(StandardCharsets.UTF_8);
    }
}
