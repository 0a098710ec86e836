/*
 * Client-side targets for the mod's server-to-client packets. Most handlers forward packet fields
 * straight to an overlay's trigger or play method. The pillar look-away instead records a start
 * yaw, a target yaw and a start time in static fields, and onRenderTick reads them each frame to
 * turn the local player over 230 ms. The broken-hole handler resizes the game window and starts a
 * background thread that shakes it. The Heartman handler either plays a sound, minimizes the
 * window and opens a Swing dialog, or ends the process.
 */
package modding.abyssofterror.AbyssOfTerrorMOD.network;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

import modding.abyssofterror.AbyssOfTerrorMOD.client.overlay.BrokenHoleOverlay;
import modding.abyssofterror.AbyssOfTerrorMOD.client.overlay.BrokenJarOverlay;
import modding.abyssofterror.AbyssOfTerrorMOD.client.overlay.BsodOverlay;
import modding.abyssofterror.AbyssOfTerrorMOD.client.overlay.DreamTextOverlay;
import modding.abyssofterror.AbyssOfTerrorMOD.client.overlay.RedRainOverlay;
import modding.abyssofterror.AbyssOfTerrorMOD.client.overlay.ScreenFilterOverlay;
import modding.abyssofterror.AbyssOfTerrorMOD.client.overlay.SteveScreamerOverlay;
import modding.abyssofterror.AbyssOfTerrorMOD.client.overlay.VideoFrameOverlay;
import modding.abyssofterror.AbyssOfTerrorMOD.registry.ModSounds;

import net.minecraft.client.Minecraft;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWVidMode;

@Mod.EventBusSubscriber(modid = "abyssofterror", value = Dist.CLIENT)
public final class ClientPacketHandlers {
    /**
     * State shared between handlePillarLookAway, which writes it, and onRenderTick, which reads
     * it. A new packet that arrives while a turn is running restarts the turn from the current
     * yaw.
     */
    private static boolean pillarLookAwayActive;
    private static long pillarLookAwayStartNanos;
    private static float pillarLookAwayStartYaw;
    private static float pillarLookAwayTargetYaw;
    /**
     * 230 ms expressed in nanoseconds, so it can be compared directly with System.nanoTime
     * differences.
     */
    private static final long PILLAR_LOOK_AWAY_DURATION_NANOS = 230_000_000L;

    private ClientPacketHandlers() {
    }
    
    public static void handleSteveScreamer(SteveScreamerPacket msg) {
        SteveScreamerOverlay.trigger(msg.getDurationTicks(), msg.getStage());
    }

    public static void handleBsodScreamer(BsodScreamerPacket msg) {
        BsodOverlay.trigger(msg.getDurationTicks());
    }

    public static void handleDreamText(DreamTextPacket msg) {
        DreamTextOverlay.trigger(msg.getDurationTicks());
    }

    public static void handleBrokenJarOverlay(BrokenJarOverlayPacket msg) {
        BrokenJarOverlay.trigger(msg.getMode(), msg.getDurationTicks());
    }

    public static void handleBrokenHoleOverlay(BrokenHoleOverlayPacket msg) {
        BrokenHoleOverlay.trigger(msg.getMode(), msg.getDurationTicks());
    }

    public static void handleVideoFrameOverlay(VideoFrameOverlayPacket msg) {
        VideoFrameOverlay.play(msg.getFolder(), msg.getFrameCount(), msg.getFps(), msg.isLoop(),
                msg.getWidth(), msg.getHeight(), msg.isStretch(), msg.hasRedFlicker(), msg.hasMasoSound());
    }

    public static void handleScreenFilter(ScreenFilterPacket msg) {
        ScreenFilterOverlay.trigger(msg.getMode(), msg.getDurationTicks(), msg.getIntensity());
    }

    public static void handlePillarLookAway(PillarLookAwayPacket msg) {
        Minecraft mc = Minecraft.m_91087_();
        // The packet is ignored when there is no world or local player, and also when the client
        // world does not know the entity id.
        if (mc.f_91073_ == null || mc.f_91074_ == null) {
            return;
        }

        Entity source = mc.f_91073_.m_6815_(msg.getEntityId());
        if (source == null) {
            return;
        }

        double dx = source.m_20185_() - mc.f_91074_.m_20185_();
        double dz = source.m_20189_() - mc.f_91074_.m_20189_();
        // Heading toward the source. With the source 5 blocks along +z (dx 0, dz 5), atan2 gives
        // 90 degrees, and subtracting 90 gives 0.
        float yawToSource = (float) (Math.atan2(dz, dx) * (180.0D / Math.PI)) - 90.0F;

        pillarLookAwayStartYaw = mc.f_91074_.m_146908_();
        // Adding 180 aims directly away from the source; the sum goes through m_14177_ before it
        // is stored.
        pillarLookAwayTargetYaw = Mth.m_14177_(yawToSource + 180.0F);
        pillarLookAwayStartNanos = System.nanoTime();
        pillarLookAwayActive = true;
    }

    @SubscribeEvent
    public static void onRenderTick(TickEvent.RenderTickEvent event) {
        // Runs once per rendered frame rather than once per game tick, so the turn updates as
        // often as frames are drawn.
        if (event.phase != TickEvent.Phase.END || !pillarLookAwayActive) {
            return;
        }

        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) {
            // Without a local player the turn is abandoned rather than paused.
            pillarLookAwayActive = false;
            return;
        }

        float progress = (System.nanoTime() - pillarLookAwayStartNanos) / (float) PILLAR_LOOK_AWAY_DURATION_NANOS;
        progress = Mth.m_14036_(progress, 0.0F, 1.0F);
        // Ease-out curve: progress 0.5 (115 ms in) gives 1 - 0.25 = 0.75, so most of the turn
        // happens early.
        float eased = 1.0F - (1.0F - progress) * (1.0F - progress);

        // The difference goes through m_14177_ before it is scaled, and the blended yaw goes
        // through it again; both setters below receive the same value.
        float diff = Mth.m_14177_(pillarLookAwayTargetYaw - pillarLookAwayStartYaw);
        float yaw = Mth.m_14177_(pillarLookAwayStartYaw + diff * eased);

        mc.f_91074_.m_146922_(yaw);
        mc.f_91074_.m_5616_(yaw);

        // Ends once 230 ms have passed, after this frame has already applied the full eased turn.
        if (progress >= 1.0F) {
            pillarLookAwayActive = false;
        }
    }

    public static void handleRedRain(RedRainPacket msg) {
        RedRainOverlay.trigger(msg.getDurationTicks());
    }

    public static void handleBrokenHoleWindow(BrokenHoleWindowPacket msg) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null || mc.f_91074_ == null) {
            return;
        }

        // The window work is deferred once more onto the client's own executor, where all GLFW
        // calls here run.
        mc.execute(() -> {
            long windowHandle = mc.m_91268_().m_85439_();
            long monitor = GLFW.glfwGetPrimaryMonitor();
            GLFWVidMode mode = GLFW.glfwGetVideoMode(monitor);
            if (mode == null) {
                return;
            }

            // Half the monitor size, at least 640x360, and centred. A 1920x1080 mode gives 960x540
            // at (480, 270); a 1024x600 mode gives 640x360 at (192, 120).
            int width = Math.max(640, mode.width() / 2);
            int height = Math.max(360, mode.height() / 2);
            int x = Math.max(0, (mode.width() - width) / 2);
            int y = Math.max(0, (mode.height() - height) / 2);

            // Passing monitor 0 makes the window non-fullscreen at the computed rectangle before
            // shaking starts; GLFW_DONT_CARE leaves the refresh rate unspecified.
            GLFW.glfwSetWindowMonitor(windowHandle, 0L, x, y, width, height, GLFW.GLFW_DONT_CARE);
            lockAndShakeWindow(windowHandle, x, y, width, height, msg.getDurationTicks());
        });
    }

    public static void handleHeartmanCrash(HeartmanCrashPacket msg) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null || mc.f_91074_ == null) {
            return;
        }

        int delayTicks = msg.getDelayTicks();
        // delayTicks is only compared with zero here. A positive value selects the sound, minimize
        // and dialog branch; zero or less calls Runtime.halt, which stops the JVM at once without
        // running shutdown hooks.
        if (delayTicks > 0) {
            if (ModSounds.HEARTMAN_BYE.get() != null) {
                // Played at the local player's position on the MASTER source with volume 100, and
                // only when the registry entry is non-null.
                mc.f_91073_.m_7785_(
                        mc.f_91074_.m_20185_(),
                        mc.f_91074_.m_20186_(),
                        mc.f_91074_.m_20189_(),
                        ModSounds.HEARTMAN_BYE.get(),
                        SoundSource.MASTER,
                        100.0F,
                        1.0F,
                        false
                );
            }

            // Minimiza a janela primeiro.
            mc.execute(() -> GLFW.glfwIconifyWindow(mc.m_91268_().m_85439_()));
            showSwingMessage("Abyss Of Terror", "bye");
        } else {
            // Fecha de fato o processo do Minecraft.
            Runtime.getRuntime().halt(0);
        }
    }

    private static void showSwingMessage(String title, String message) {
        // A separate, named thread keeps the modal dialog off the client thread. showConfirmDialog
        // blocks only this thread until it is answered, and the answer is discarded.
        new Thread(() -> {
            try {
                // If the system look and feel cannot be set, the failure is ignored and the
                // current one is kept.
                UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
            } catch (Exception ignored) {
            }
            try {
                JFrame frame = new JFrame();
                // An undecorated, always-on-top frame acts as the dialog's parent so the dialog
                // opens above other windows. The frame is disposed once the dialog closes, and any
                // error ends the thread silently.
                frame.setUndecorated(true);
                frame.setAlwaysOnTop(true);
                frame.setLocationRelativeTo(null);
                frame.setVisible(true);
                JOptionPane.showConfirmDialog(frame, message, title, JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE);
                frame.dispose();
            } catch (Throwable ignored) {
            }
        }, "Heartman-Bye-Dialog").start();
    }

    // Called on the main thread; the shake thread hands each window call back to it.
    private static void lockAndShakeWindow(long windowHandle, int baseX, int baseY, int width, int height, int durationTicks) {
        Minecraft mc = Minecraft.m_91087_();
        // Read before the attribute is cleared, so both exit paths of the thread can put it back.
        int originalDecoratedAttrib = GLFW.glfwGetWindowAttrib(windowHandle, GLFW.GLFW_DECORATED);

        GLFW.glfwSetWindowAttrib(windowHandle, GLFW.GLFW_DECORATED, GLFW.GLFW_FALSE);
        new Thread(() -> {
            // Converts ticks at 50 ms each, with a minimum of one tick. 100 ticks gives 5000 ms,
            // which is roughly 300 moves with the 16 ms sleep.
            long until = System.currentTimeMillis() + Math.max(1, durationTicks) * 50L;

            while (System.currentTimeMillis() < until) {
                // Offsets range from -20 to 20 pixels, because Math.random()*41 truncates to
                // 0..40.
                int dx = (int) (Math.random() * 41) - 20;
                int dy = (int) (Math.random() * 41) - 20;

                mc.execute(() -> {
                    // Each step returns the window to windowed mode if it went fullscreen and
                    // clears any pending close request. It then places the window relative to the
                    // base position, not the previous one, so it never drifts.
                    if (GLFW.glfwGetWindowMonitor(windowHandle) != 0L) {
                        GLFW.glfwSetWindowMonitor(windowHandle, 0L, baseX, baseY, width, height, GLFW.GLFW_DONT_CARE);
                    }

                    GLFW.glfwSetWindowShouldClose(windowHandle, false);
                    GLFW.glfwSetWindowPos(windowHandle, baseX + dx, baseY + dy);
                });

                try {
                    Thread.sleep(16);
                } catch (InterruptedException ignored) {
                    // On interruption only the decoration is restored; the position is left at the
                    // last offset.
                    mc.execute(() -> GLFW.glfwSetWindowAttrib(windowHandle, GLFW.GLFW_DECORATED, originalDecoratedAttrib));
                    return;
                }
            }

            // Mantém vivo: sem fechar processo e sem fechar janela.
            mc.execute(() -> {
                // After the duration ends, the close flag is cleared once more, the decoration is
                // restored and the window returns to its centred base position.
                GLFW.glfwSetWindowShouldClose(windowHandle, false);
                GLFW.glfwSetWindowAttrib(windowHandle, GLFW.GLFW_DECORATED, originalDecoratedAttrib);
                GLFW.glfwSetWindowPos(windowHandle, baseX, baseY);
            });
        }, "BrokenHole-Window-Shake").start();
    }
}
