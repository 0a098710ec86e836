/*
 * Shows one fixed full-screen image over the client HUD for a given number of ticks and plays a
 * sound when triggered. trigger starts the static countdown, the tick handler lowers it, and the
 * render handler draws while it is positive.
 */
package modding.abyssofterror.AbyssOfTerrorMOD.client.overlay;

import modding.abyssofterror.AbyssOfTerrorMOD.registry.ModSounds;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "abyssofterror", value = Dist.CLIENT)
public final class BsodOverlay {
    private static int ticksLeft;
    private static final ResourceLocation TEXTURE = new ResourceLocation("abyssofterror", "textures/gui/bsod.png");

    private BsodOverlay() {}

    public static void trigger(int durationTicks) {
        // A new trigger restarts the countdown from the new duration rather than adding it to what
        // is left.
        ticksLeft = durationTicks;
        SteveScreamerOverlay.playSound(ModSounds.BSOD_SOUND.get());
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Only the END phase decrements, so each client tick removes one. A duration of 0 or less
        // never draws.
        if (event.phase == TickEvent.Phase.END && ticksLeft > 0) {
            ticksLeft--;
        }
    }

    @SubscribeEvent
    public static void onRenderGui(RenderGuiEvent.Post event) {
        if (ticksLeft > 0) {
            GuiGraphics graphics = event.getGuiGraphics();
            int width = graphics.m_280182_();
            int height = graphics.m_280206_();
            graphics.m_280163_(TEXTURE, 0, 0, 0.0F, 0.0F, width, height, width, height);
        }
    }
}
