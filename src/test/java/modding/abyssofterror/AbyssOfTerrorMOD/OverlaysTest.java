/*
 * Checks the client overlays by sending each message to the shared player and reading pixels of
 * the last frame: how long each lasts in ticks, how strong the screen filter is, how video frames
 * advance in wall-clock time, and how red rain shows up. redPixels is also used by the network
 * test.
 */
package modding.abyssofterror.AbyssOfTerrorMOD;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;

import modding.abyssofterror.AbyssOfTerrorMOD.network.BsodScreamerPacket;
import modding.abyssofterror.AbyssOfTerrorMOD.network.NetworkHandler;
import modding.abyssofterror.AbyssOfTerrorMOD.network.RedRainPacket;
import modding.abyssofterror.AbyssOfTerrorMOD.network.ScreenFilterPacket;
import modding.abyssofterror.AbyssOfTerrorMOD.network.VideoFrameOverlayPacket;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class OverlaysTest {
    private static void send(Object message) {
        NetworkHandler.sendToPlayer(message, Game.player());
    }

    /**
     * Scans every pixel and counts those whose red byte is not zero; blue and green alone do not
     * count.
     */
    static int redPixels() {
        BufferedImage frame = Main.lastFrame;
        int red = 0;
        for (int x = 0; x < frame.getWidth(); x++) {
            for (int y = 0; y < frame.getHeight(); y++) {
                red += (frame.getRGB(x, y) & 0xFF0000) != 0 ? 1 : 0;
            }
        }
        return red;
    }

    @Test
    void screenFilterDrawsAtItsIntensityForItsDurationAndModeZeroEndsIt() {
        send(new ScreenFilterPacket(23, 40, 0.5F));
        Game.ticks(1);
        // Intensity 0.5 gives a blue byte of 0.5 × 255 = 127.5, so 128 is accepted within ±2.
        assertEquals(128, NetworkTest.centre() & 0xFF, 2);
        Game.ticks(38);
        assertEquals(128, NetworkTest.centre() & 0xFF, 2);
        Game.ticks(1);
        // Duration 40 shows the filter through the 39th tick and clears it on the 40th.
        assertEquals(0, NetworkTest.centre());
        send(new ScreenFilterPacket(23, 40, 0.5F));
        send(new ScreenFilterPacket(0, 1, 1.0F));
        Game.ticks(1);
        // Mode 0 sent after a running filter clears it on the very next tick.
        assertEquals(0, NetworkTest.centre());
    }

    @Test
    void bsodPlaysItsSoundAndShowsItsImageForItsDuration() {
        assertTrue(Game.output(() -> send(new BsodScreamerPacket(10))).contains("[sound] abyssofterror:bsodsound"));
        Game.ticks(9);
        // Duration 10 shows white at 9 ticks and is gone at 10.
        assertEquals(0xFFFFFF, NetworkTest.centre());
        Game.ticks(1);
        assertEquals(0, NetworkTest.centre());
    }

    @Test
    void videoFramesAdvanceAtTheirRateThenLoopOrEndAndFlickerRed() throws Exception {
        send(new VideoFrameOverlayPacket("testclip", 2, 4, true, 100, 100, true, false, false));
        // Video frames follow real time, not ticks, so the test sleeps; 625 ms into the looping
        // clip the top-left pixel is pure green.
        Thread.sleep(625L);
        assertEquals(0x00FF00, Main.frame().getRGB(0, 0) & 0xFFFFFF);

        send(new VideoFrameOverlayPacket("testclip", 2, 4, false, 100, 100, false, true, false));
        // The second clip leaves the top-left black while its frame shows green at the centre.
        assertEquals(0, Main.frame().getRGB(0, 0) & 0xFFFFFF);
        assertEquals(0x00FF00, NetworkTest.centre());
        Thread.sleep(375L);
        Main.frame();
        int flickered = NetworkTest.centre();
        // At 375 ms the centre must have red and blue but no green, which shows the red flicker;
        // the hex value is the failure message.
        assertTrue((flickered & 0xFF) > 0 && (flickered & 0xFF0000) > 0 && (flickered & 0xFF00) == 0, Integer.toHexString(flickered));
        Thread.sleep(250L);
        Main.frame();
        // 250 ms later the clip has ended and the centre is black.
        assertEquals(0, NetworkTest.centre());
    }

    @Test
    void redRainStreaksFallForItsDuration() {
        send(new RedRainPacket(20));
        Game.ticks(19);
        assertTrue(redPixels() > 0);
        Game.ticks(1);
        // Duration 20 leaves red pixels through tick 19 and none at tick 20.
        assertEquals(0, redPixels());
    }
}
