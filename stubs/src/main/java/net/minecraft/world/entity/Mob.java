// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.Mob (see README).
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.JumpControl;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    private final PathNavigation navigation;
    private final JumpControl jumpControl;
    private final LookControl lookControl;
    private boolean noAi;
    protected int f_21364_;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.navigation = new GroundPathNavigation(this, level);
        this.jumpControl = new JumpControl(this);
        this.lookControl = new LookControl(this);
        m_8099_();
    }

    /**
     * Adds three attributes, fewer than Minecraft's mob defaults.
     */
    public static AttributeSupplier.Builder m_21552_() {
        return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22279_)
                .m_22268_(Attributes.f_22277_, 16.0D);
    }

    protected void m_8099_() {
    }

    public PathNavigation m_21573_() {
        return navigation;
    }

    public JumpControl m_21569_() {
        return jumpControl;
    }

    public LookControl m_21563_() {
        return lookControl;
    }

    public void m_21530_() {
    }

    public void m_21557_(boolean noAi) {
        this.noAi = noAi;
    }

    @Override
    protected boolean isEffectiveAi() {
        return !noAi;
    }

    @Override
    public void m_8107_() {
        // Ticks no goals or move control, only look, navigation and jump; Minecraft ticks goals
        // first and looks after moving.
        if (!noAi) {
            lookControl.tick();
            navigation.tick();
            jumpControl.tick();
        }
        super.m_8107_();
    }
}
