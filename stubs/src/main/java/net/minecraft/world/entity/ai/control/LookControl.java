// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.ai.control.LookControl (see README).
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class LookControl {
    private final Mob mob;
    private Vec3 wanted;

    public LookControl(Mob mob) {
        this.mob = mob;
    }

    public void m_24946_(double x, double y, double z) {
        wanted = new Vec3(x, y, z);
    }

    public void tick() {
        if (wanted == null) {
            return;
        }
        Vec3 d = wanted.m_82546_(mob.m_146892_());
        // Snaps head yaw and pitch at once; Minecraft turns gradually, capped per tick.
        mob.m_5616_((float) (Math.atan2(d.f_82481_, d.f_82479_) * 180.0D / Math.PI) - 90.0F);
        mob.m_146926_((float) -(Math.atan2(d.f_82480_, Math.sqrt(d.m_165925_())) * 180.0D / Math.PI));
        wanted = null;
    }
}
