// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.ai.navigation.PathNavigation (see README).
// Walks straight at its target at the mob's movement speed; a path is the straight line, reachable when the
// height differs by at most one block and no gap (no floor within two blocks below) lies on the way.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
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
        Vec3 d = entity.m_20182_().m_82546_(mob.m_20182_());
        double length = Math.sqrt(d.m_165925_());
        boolean reach = Math.abs(d.f_82480_) <= 1.0D;
        for (int i = 1; reach && i < length; i++) {
            Vec3 p = mob.m_20182_().m_82549_(d.m_82490_(i / length));
            BlockPos floor = BlockPos.m_274561_(p.f_82479_, mob.m_20186_() - 1.0D, p.f_82481_);
            reach = mob.m_9236_().m_8055_(floor).m_280296_() || mob.m_9236_().m_8055_(floor.m_7495_()).m_280296_();
        }
        return new Path(reach);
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
