// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.player.Player (see README).
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final String name;
    private final Inventory inventory = new Inventory();

    protected Player(Level level, String name) {
        super(EntityType.f_20532_, level);
        this.name = name;
    }

    @Override
    public Component m_7755_() {
        return Component.m_237113_(name);
    }

    @Override
    public float m_20192_() {
        // Fixed at 1.62 whatever the pose, unlike Minecraft, where crouching, swimming or sleeping
        // lowers the eye height.
        return 1.62F;
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public abstract boolean m_7500_();

    public void m_6330_(SoundEvent sound, SoundSource source, float volume, float pitch) {
    }
}
