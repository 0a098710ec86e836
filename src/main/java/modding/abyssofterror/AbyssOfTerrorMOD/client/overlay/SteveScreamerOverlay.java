/*
 * Draws a staged full-screen screamer image over the client HUD for a number of ticks and plays
 * its sound. It also supplies the sound helper that the other overlays call. trigger picks the
 * image and starts the countdown, the tick handler lowers it at the END phase, and the render
 * handler draws while it is above zero.
 */
package modding.abyssofterror.AbyssOfTerrorMOD.client.overlay;

import modding.abyssofterror.AbyssOfTerrorMOD.registry.ModSounds;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "abyssofterror", value = Dist.CLIENT)
public final class SteveScreamerOverlay {
    private static int ticksLeft;
    private static ResourceLocation texture;

    private SteveScreamerOverlay() {}

    public static void trigger(int durationTicks, int stage) {
        ticksLeft = durationTicks;
        // The stage goes into the file name, so stage 3 loads textures/gui/steve_screamer_3.png. A
        // new trigger overwrites the image and countdown still showing.
        texture = new ResourceLocation("abyssofterror", "textures/gui/steve_screamer_" + stage + ".png");
        playSound(ModSounds.STEVE_SCREAMER.get());
    }

    /**
     * Package-private helper shared by the other overlays. It plays the sound in
     * SoundSource.MASTER at the three coordinates read from mc.f_91074_. It does nothing while
     * either of the client fields checked below is null.
     */
    static void playSound(SoundEvent sound) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ != null && mc.f_91074_ != null) {
            mc.f_91073_.m_7785_(mc.f_91074_.m_20185_(), mc.f_91074_.m_20186_(), mc.f_91074_.m_20189_(),
                    sound, SoundSource.MASTER, 1.0F, 1.0F, false);
        }
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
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
