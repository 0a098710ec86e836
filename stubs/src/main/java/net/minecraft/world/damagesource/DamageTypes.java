// Stand-in for Minecraft 1.20.1 net.minecraft.world.damagesource.DamageTypes (see README).
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
    private static final ResourceKey<Registry<DamageType>> REGISTRY = ResourceKey.m_135788_(new ResourceLocation("damage_type"));
    public static final ResourceKey<DamageType> f_268671_ = ResourceKey.m_135785_(REGISTRY, new ResourceLocation("fall"));
    public static final ResourceKey<DamageType> f_268515_ = ResourceKey.m_135785_(REGISTRY, new ResourceLocation("magic"));
    public static final ResourceKey<DamageType> f_268464_ = ResourceKey.m_135785_(REGISTRY, new ResourceLocation("player_attack"));
}
