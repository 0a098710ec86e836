// Stand-in for Minecraft 1.20.1 net.minecraft.sounds.SoundEvents (see README).
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_12442_ = SoundEvent.m_262824_(new ResourceLocation("block.stone.break"));
    public static final SoundEvent f_12447_ = SoundEvent.m_262824_(new ResourceLocation("block.stone.place"));
    public static final SoundEvent f_12450_ = SoundEvent.m_262824_(new ResourceLocation("block.stone.step"));
}
