/*
 * Plays a numbered sequence of PNG frames over the client HUD, timed by the wall clock rather than
 * by game ticks. play stores every setting in static fields and stamps the start time. Each HUD
 * render then works out the current frame from the elapsed time, stops or wraps at the end, and
 * draws the frame centered or stretched. On odd frames it can add a red tint.
 */
package modding.abyssofterror.AbyssOfTerrorMOD.client.overlay;

import modding.abyssofterror.AbyssOfTerrorMOD.registry.ModSounds;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "abyssofterror", value = Dist.CLIENT)
public final class VideoFrameOverlay {
    private static boolean active;
    private static long startNanos;
    private static String folder;
    private static int frameCount;
    private static int fps;
    private static boolean loop;
    private static int width;
    private static int height;
    private static boolean stretch;
    private static boolean redFlicker;

    private VideoFrameOverlay() {}

    public static void play(String folder, int frameCount, int fps, boolean loop, int width, int height,
            boolean stretch, boolean redFlicker, boolean masoSound) {
        VideoFrameOverlay.folder = folder;
        VideoFrameOverlay.frameCount = frameCount;
        VideoFrameOverlay.fps = fps;
        VideoFrameOverlay.loop = loop;
        VideoFrameOverlay.width = width;
        VideoFrameOverlay.height = height;
        VideoFrameOverlay.stretch = stretch;
        VideoFrameOverlay.redFlicker = redFlicker;
        startNanos = System.nanoTime();
        // A frame count of 0 or less never activates playback, which also keeps the modulo below
        // from dividing by zero.
        active = frameCount > 0;
        if (masoSound) {
            SteveScreamerOverlay.playSound(ModSounds.MASO.get());
        }
    }

    @SubscribeEvent
    public static void onRenderGui(RenderGuiEvent.Post event) {
        if (!active) {
            return;
        }
        // The frame is elapsed nanoseconds times fps over one second. At 20 fps after 0.55 s,
        // 550000000 * 20 / 1000000000 gives frame 11.
        int frame = (int) ((System.nanoTime() - startNanos) * fps / 1_000_000_000L);
        if (frame >= frameCount) {
            if (!loop) {
                active = false;
                return;
            }
            // With 10 frames and looping on, frame 11 wraps to 1. Without looping, the overlay
            // switches itself off instead and draws nothing more.
            frame %= frameCount;
        }
        GuiGraphics graphics = event.getGuiGraphics();
        int screenWidth = graphics.m_280182_();
        int screenHeight = graphics.m_280206_();
        int w = stretch ? screenWidth : width;
        int h = stretch ? screenHeight : height;
        // Frames load from textures/<folder>/<frame>.png. Each offset halves the spare space, so a
        // 320-wide frame on a 480-wide screen starts at x 80, and a stretched frame starts at 0.
        graphics.m_280163_(new ResourceLocation("abyssofterror", "textures/" + folder + "/" + frame + ".png"),
                (screenWidth - w) / 2, (screenHeight - h) / 2, 0.0F, 0.0F, w, h, w, h);
        if (redFlicker && frame % 2 == 1) {
            graphics.m_280509_(0, 0, screenWidth, screenHeight, 0x66FF0000);
        }
    }
}
