/*
 * Runs client-side checks against a live game. Each test spawns entities or sends packets to
 * Game.player() through NetworkHandler, advances rendering with Main.frame(), and then inspects
 * the player's yaw, the GLFW window, AWT dialogs, captured output or animation state. Several
 * checks depend on wall-clock timing and sleep between frames so that effects can play out. One
 * test hands this class's name to Game.child, and main is the code that sends the crash packet
 * there.
 */
package modding.abyssofterror.AbyssOfTerrorMOD;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dialog;
import java.awt.Window;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import modding.abyssofterror.AbyssOfTerrorMOD.entity.HeartmanEntity;
import modding.abyssofterror.AbyssOfTerrorMOD.entity.PillarEntity;
import modding.abyssofterror.AbyssOfTerrorMOD.network.BrokenHoleWindowPacket;
import modding.abyssofterror.AbyssOfTerrorMOD.network.HeartmanCrashPacket;
import modding.abyssofterror.AbyssOfTerrorMOD.network.NetworkHandler;
import modding.abyssofterror.AbyssOfTerrorMOD.network.PillarLookAwayPacket;
import modding.abyssofterror.AbyssOfTerrorMOD.registry.ModEntities;

import net.minecraft.client.main.Main;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWVidMode;

class ClientJobsTest {
    /**
     * Returns the instance it was given, so a test can spawn an entity and keep a typed reference
     * in one expression.
     */
    private static <T extends Entity> T spawn(T entity, double x) {
        entity.m_6021_(x, -60.0D, 0.5D);
        entity.m_9236_().m_7967_(entity);
        return entity;
    }

    private static long window() {
        Game.player();
        return Main.minecraft.m_91268_().m_85439_();
    }

    @Test
    void pillarLookAwayTurnsThePlayerSmoothlyToFaceAwayFromThePillar() throws Exception {
        ServerLevel level = Game.player().m_284548_();
        PillarEntity pillar = spawn(ModEntities.PILLAR.get().m_20615_(level), 5.5D);
        // An id 1000 past the pillar's is expected to match nothing, so after one frame the yaw
        // must still be 0.
        NetworkHandler.sendToPlayer(new PillarLookAwayPacket(pillar.m_19879_() + 1000), Game.player());
        Main.frame();
        assertEquals(0.0F, Main.minecraft.f_91074_.m_146908_());
        NetworkHandler.sendToPlayer(new PillarLookAwayPacket(pillar.m_19879_()), Game.player());
        List<Float> yaws = new ArrayList<>();
        // Samples the yaw every 10 ms for 400 ms of wall time, running one frame per sample, so
        // the turn is observed across many frames.
        for (long end = System.nanoTime() + 400_000_000L; System.nanoTime() < end; Thread.sleep(10L)) {
            Main.frame();
            yaws.add(Main.minecraft.f_91074_.m_146908_());
        }
        // A value between 5 and 85 plus a sequence that never decreases shows the turn is gradual
        // and one-way; the last sample must be 90 within 0.01.
        assertTrue(yaws.stream().anyMatch(yaw -> yaw > 5.0F && yaw < 85.0F), yaws.toString());
        for (int i = 1; i < yaws.size(); i++) {
            assertTrue(yaws.get(i) >= yaws.get(i - 1), yaws.toString());
        }
        assertEquals(90.0F, yaws.get(yaws.size() - 1), 0.01F);
    }

    @Test
    void brokenHoleWindowCentresTheWindowShakesItThenRestoresIt() throws Exception {
        long window = window();
        GLFWVidMode mode = GLFW.glfwGetVideoMode(GLFW.glfwGetPrimaryMonitor());
        // Expected size is half the primary monitor's mode but at least 640 by 360; a 1920 by 1080
        // mode gives 960 by 540 at position 480,270.
        int width = Math.max(640, mode.width() / 2);
        int height = Math.max(360, mode.height() / 2);
        int x = (mode.width() - width) / 2;
        int y = (mode.height() - height) / 2;
        // The loop and the later 300 ms sleep are timed around the duration of 10 carried here.
        NetworkHandler.sendToPlayer(new BrokenHoleWindowPacket(10), Game.player());
        Thread.sleep(50L);
        // Only 50 ms have passed and no frame has run, yet decoration must already be off.
        assertEquals(GLFW.GLFW_FALSE, GLFW.glfwGetWindowAttrib(window, GLFW.GLFW_DECORATED));
        int[] px = new int[1];
        int[] py = new int[1];
        GLFW.glfwGetWindowPos(window, px, py);
        assertEquals(x + "," + y, px[0] + "," + py[0]); // no frame yet: the window is moved on the main thread only
        Set<String> places = new HashSet<>();
        for (long end = System.currentTimeMillis() + 300L; System.currentTimeMillis() < end; Thread.sleep(20L)) {
            Main.frame();
            GLFW.glfwGetWindowPos(window, px, py);
            // Each sample must stay within 20 pixels of the centred spot on both axes, and more
            // than one distinct position must appear.
            assertTrue(Math.abs(px[0] - x) <= 20 && Math.abs(py[0] - y) <= 20, px[0] + "," + py[0]);
            places.add(px[0] + "," + py[0]);
        }
        assertTrue(places.size() > 1);
        Thread.sleep(300L);
        Main.frame();
        // After the effect ends, decoration, position and size must all match the values computed
        // before the packet was sent.
        assertEquals(GLFW.GLFW_TRUE, GLFW.glfwGetWindowAttrib(window, GLFW.GLFW_DECORATED));
        GLFW.glfwGetWindowPos(window, px, py);
        assertEquals(x + "," + y, px[0] + "," + py[0]);
        GLFW.glfwGetWindowSize(window, px, py);
        assertEquals(width + "," + height, px[0] + "," + py[0]);
    }

    @Test
    void heartmanByePlaysItsSoundAndOpensTheDialog() throws Exception {
        // Game.output captures what the send prints, and the sound key must appear in it; the
        // dialog is then polled up to 100 times at 50 ms, about 5 seconds in all.
        assertTrue(Game.output(() -> NetworkHandler.sendToPlayer(new HeartmanCrashPacket(1), Game.player())).contains("[sound] abyssofterror:bye"));
        boolean dialog = false;
        for (int i = 0; i < 100 && !dialog; i++, Thread.sleep(50L)) {
            dialog = Arrays.stream(Window.getWindows()).anyMatch(w -> w instanceof Dialog d && d.isShowing() && d.getTitle().equals("Abyss Of Terror"));
        }
        assertTrue(dialog);
    }

    @Test
    void heartmanCrashEndsTheClientProcessAtOnce(@TempDir Path dir) throws Exception {
        // Game.child receives this class's name and the temporary dir; the output must start with
        // exit 0 and lack the still running marker, so the process ended during the send.
        String out = Game.child(dir, ClientJobsTest.class.getName());
        assertTrue(out.startsWith("exit 0\n") && !out.contains("still running"), out);
    }

    /**
     * Reaching the print or exit code 3 after the send would make the test above fail.
     */
    public static void main(String[] args) {
        NetworkHandler.sendToPlayer(new HeartmanCrashPacket(0), Game.player());
        System.out.println("still running");
        System.exit(3);
    }

    @Test
    void heartmanAnimationFollowsItsHorizontalSpeed() {
        HeartmanEntity heartman = spawn(ModEntities.HEARTMAN.get().m_20615_(Game.player().m_284548_()), 3.5D);
        heartman.m_20334_(0.2D, 0.0D, 0.0D);
        Main.frame();
        var controller = heartman.getAnimatableInstanceCache().getManagerForId(heartman.m_19879_()).getAnimationControllers().get(0);
        assertEquals(List.of("animation.steve_horror.run"), controller.getCurrentRawAnimation().getAnimationStages());
        heartman.m_20334_(0.0D, 0.3D, 0.05D);
        Main.frame();
        assertEquals(List.of("animation.steve_horror.walk"), controller.getCurrentRawAnimation().getAnimationStages());
        heartman.m_20334_(0.005D, 0.0D, 0.0D);
        Main.frame();
        assertNull(controller.getCurrentRawAnimation());
    }
}
