// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.ai.navigation.PathNavigation (see README).
// Walks straight at its target at the mob's movement speed.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

public abstract class PathNavigation {
    protected final Mob mob;
    private Vec3 target;
    private double speedModifier;

    protected PathNavigation(Mob mob, Level level) {
        this.mob = mob;
    }

    public boolean m_26519_(double x, double y, double z, double speed) {
        target = new Vec3(x, y, z);
        speedModifier = speed;
        return true;
    }

    public Path m_6570_(Entity entity, int accuracy) {
        return new Path(Math.abs(entity.m_20186_() - mob.m_20186_()) <= 1.0D);
    }

    public void m_26573_() {
        target = null;
    }

    public boolean m_26571_() {
        return target == null;
    }

    public void m_7008_(boolean canFloat) {
    }

    public void tick() {
        if (target == null) {
            return;
        }
        Vec3 d = target.m_82546_(mob.m_20182_());
        if (d.m_165925_() < 0.25D) {
            target = null;
            return;
        }
        double speed = mob.m_21133_(Attributes.f_22279_) * speedModifier / Math.sqrt(d.m_165925_());
        mob.m_20334_(d.f_82479_ * speed, mob.m_20184_().f_82480_, d.f_82481_ * speed);
    }
}
