/*
 * Sends every server-to-client message through NetworkHandler and checks its client effect:
 * printed texture and sound names, the local player's angle, the window attribute, and the frame
 * pixels for dream text and red rain. A second test shows that the tablet pickup is acted on only
 * when sent to the server, and a client message sent to the server plays nothing.
 */
package modding.abyssofterror.AbyssOfTerrorMOD;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import modding.abyssofterror.AbyssOfTerrorMOD.entity.PillarEntity;
import modding.abyssofterror.AbyssOfTerrorMOD.network.BrokenHoleOverlayPacket;
import modding.abyssofterror.AbyssOfTerrorMOD.network.BrokenHoleWindowPacket;
import modding.abyssofterror.AbyssOfTerrorMOD.network.BrokenJarOverlayPacket;
import modding.abyssofterror.AbyssOfTerrorMOD.network.BsodScreamerPacket;
import modding.abyssofterror.AbyssOfTerrorMOD.network.DreamTextPacket;
import modding.abyssofterror.AbyssOfTerrorMOD.network.HeartmanCrashPacket;
import modding.abyssofterror.AbyssOfTerrorMOD.network.NetworkHandler;
import modding.abyssofterror.AbyssOfTerrorMOD.network.PillarLookAwayPacket;
import modding.abyssofterror.AbyssOfTerrorMOD.network.RedRainPacket;
import modding.abyssofterror.AbyssOfTerrorMOD.network.ScreenFilterPacket;
import modding.abyssofterror.AbyssOfTerrorMOD.network.SteveScreamerPacket;
import modding.abyssofterror.AbyssOfTerrorMOD.network.TabletPickupPacket;
import modding.abyssofterror.AbyssOfTerrorMOD.network.VideoFrameOverlayPacket;
import modding.abyssofterror.AbyssOfTerrorMOD.registry.ModEntities;

import net.minecraft.client.main.Main;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class NetworkTest {
    /**
     * The alpha byte is masked off; with the host's 854 by 480 frame this reads pixel (427, 240).
     */
    static int centre() {
        return Main.lastFrame.getRGB(Main.lastFrame.getWidth() / 2, Main.lastFrame.getHeight() / 2) & 0xFFFFFF;
    }

    @Test
    void serverMessagesReachTheirClientHandlersWithTheirValues() throws Exception {
        ServerPlayer player = Game.player();
        ServerLevel level = player.m_284548_();
        // A real pillar is spawned so PillarLookAwayPacket carries the id of an entity the client
        // can find.
        PillarEntity pillar = ModEntities.PILLAR.get().m_20615_(level);
        pillar.m_6021_(5.5D, -60.0D, 0.5D);
        level.m_7967_(pillar);
        // One frame inside the capture runs the handlers queued by these sends, so their textures
        // and sounds show up in out.
        String out = Game.output(() -> {
            NetworkHandler.sendToPlayer(new SteveScreamerPacket(5, 3), player);
            NetworkHandler.sendToPlayer(new BsodScreamerPacket(5), player);
            NetworkHandler.sendToPlayer(new BrokenJarOverlayPacket(4, 5), player);
            NetworkHandler.sendToPlayer(new BrokenHoleOverlayPacket(5, 5), player);
            NetworkHandler.sendToPlayer(new VideoFrameOverlayPacket("clip", 2, 1, false, 64, 32, false, false, true), player);
            NetworkHandler.sendToPlayer(new ScreenFilterPacket(6, 5, 1.0F), player);
            NetworkHandler.sendToLevel(new HeartmanCrashPacket(1), level);
            NetworkHandler.sendToPlayer(new PillarLookAwayPacket(pillar.m_19879_()), player);
            NetworkHandler.sendToPlayer(new BrokenHoleWindowPacket(10), player);
            Main.frame();
        });
        for (String line : List.of("steve_screamer_3.png", "[sound] abyssofterror:stevescreamer", "[sound] abyssofterror:bsodsound",
                "broken_jar_4.png", "[sound] abyssofterror:brokenjar_siren", "broken_hole_5.png", "abyssofterror:textures/clip/0.png",
                "[sound] abyssofterror:maso", "screen_filter_6.png", "[sound] abyssofterror:bye")) {
            // Each missing line is reported as the assertion message.
            assertTrue(out.contains(line), line);
        }
        // The look-away turn is checked after a 300 ms pause and a fresh frame; the local player's
        // value must then read 90 within 0.01.
        Thread.sleep(300L);
        Main.frame();
        assertEquals(90.0F, Main.minecraft.f_91074_.m_146908_(), 0.01F);
        assertEquals(GLFW.GLFW_FALSE, GLFW.glfwGetWindowAttrib(Main.minecraft.m_91268_().m_85439_(), GLFW.GLFW_DECORATED));

        // These six ticks outlast the five-tick effects sent above (the overlays tests show
        // BsodScreamerPacket and the second ScreenFilterPacket argument count ticks), so the next
        // centre pixel comes from the dream text alone.
        Game.ticks(6);
        NetworkHandler.sendToPlayer(new DreamTextPacket(5), player);
        Game.ticks(1);
        assertEquals(0xFFFFFF, centre());
        Game.ticks(5);
        NetworkHandler.sendToPlayer(new RedRainPacket(5), player);
        Game.ticks(1);
        assertTrue(OverlaysTest.redPixels() > 0);
    }

    @Test
    void tabletPickupIsHandledOnTheServerOnlyAndClientMessagesOnlyOnTheClient() {
        ServerPlayer player = Game.player();
        Item tablet = abyssofterror.TABLET.get();
        // The pickup sent to the server must leave the player with exactly one tablet.
        NetworkHandler.CHANNEL.sendToServer(new TabletPickupPacket());
        assertEquals(1, player.m_150109_().m_18947_(tablet));
        // The same message sent to the player must not add a second tablet.
        NetworkHandler.sendToPlayer(new TabletPickupPacket(), player);
        assertEquals(1, player.m_150109_().m_18947_(tablet));
        // A client message sent to the server must not play the bsod sound.
        assertFalse(Game.output(() -> NetworkHandler.CHANNEL.sendToServer(new BsodScreamerPacket(5))).contains("bsodsound"));
    }
}
