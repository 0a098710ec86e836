/*
 * Shows a full-screen image over the client HUD for a set number of ticks and plays a siren when
 * triggered, with the image chosen by a numbered mode. trigger sets the shared static countdown
 * and texture. The client tick handler counts the countdown down, and the HUD render handler draws
 * the image while the count stays above zero.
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
public final class BrokenJarOverlay {
    /**
     * Ticks left to draw. Zero or less means nothing is drawn.
     */
    private static int ticksLeft;
    private static ResourceLocation texture;

    private BrokenJarOverlay() {}

    public static void trigger(int mode, int durationTicks) {
        ticksLeft = durationTicks;
        // The mode becomes part of the file name, so mode 2 loads textures/gui/broken_jar_2.png. A
        // new trigger replaces any image still showing.
        texture = new ResourceLocation("abyssofterror", "textures/gui/broken_jar_" + mode + ".png");
        SteveScreamerOverlay.playSound(ModSounds.BROKENJAR_SIREN.get());
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // The tick event fires in two phases, so counting only at END removes exactly one per
        // tick. A trigger of 40 stays up for 40 ticks.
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
            graphics.m_280163_(texture, 0, 0, 0.0F, 0.0F, width, height, width, height);
        }
    }
}
