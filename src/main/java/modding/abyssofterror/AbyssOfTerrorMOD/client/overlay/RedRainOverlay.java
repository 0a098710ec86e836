/*
 * Draws red falling streaks over the client GUI for a set number of ticks. trigger sets a
 * countdown, the end of each client tick lowers it by one, and each GUI render pass draws streaks
 * while it is above zero. The countdown is one static field shared by every caller, so a new
 * trigger replaces any time left rather than adding to it.
 */
package modding.abyssofterror.AbyssOfTerrorMOD.client.overlay;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "abyssofterror", value = Dist.CLIENT)
public final class RedRainOverlay {
    private static final int STREAKS = 40;
    private static int ticksLeft;

    private RedRainOverlay() {}

    public static void trigger(int durationTicks) {
        ticksLeft = durationTicks;
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Counting only in the END phase gives one decrement per client tick, and the guard keeps
        // the value from going below zero. A trigger with zero or a negative duration shows
        // nothing.
        if (event.phase == TickEvent.Phase.END && ticksLeft > 0) {
            ticksLeft--;
        }
    }

    @SubscribeEvent
    public static void onRenderGui(RenderGuiEvent.Post event) {
        if (ticksLeft <= 0) {
            return;
        }
        GuiGraphics graphics = event.getGuiGraphics();
        int width = graphics.m_280182_();
        int height = graphics.m_280206_();
        long time = System.currentTimeMillis();
        for (int i = 0; i < STREAKS; i++) {
            // Streaks are spread evenly across the width, and i % 7 shifts each one by up to 6
            // pixels. For example, with width 400 and i = 10: 10 * 400 / 40 + 3 = 103.
            int x = i * width / STREAKS + i % 7;
            // The position scrolls with wall-clock time, one step per 3 ms, so speed does not
            // depend on tick rate. Each streak is phased by i * 97. Taking the modulo of height +
            // 24 and then subtracting 24 gives -24 to height - 1, so a 24-tall streak enters from
            // above the top edge.
            int y = (int) ((time / 3 + i * 97L) % (height + 24)) - 24;
            // The corner pair spans one column and 24 rows. The colour literal is in ARGB form,
            // with 0xCC as the alpha byte and full red.
            graphics.m_280509_(x, y, x + 1, y + 24, 0xCCFF0000);
        }
    }

}
