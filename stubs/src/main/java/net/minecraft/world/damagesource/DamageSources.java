// Stand-in for Minecraft 1.20.1 net.minecraft.world.damagesource.DamageSources (see README).
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSource m_269425_() {
        return new DamageSource(DamageTypes.f_268515_, null);
    }

    public DamageSource m_268989_() {
        return new DamageSource(DamageTypes.f_268671_, null);
    }

    public DamageSource m_269075_(Player player) {
        return new DamageSource(DamageTypes.f_268464_, player);
    }
}
