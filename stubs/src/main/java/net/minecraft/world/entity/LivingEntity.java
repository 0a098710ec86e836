// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.LivingEntity (see README).
// Movement, gravity, ground and collision with solid blocks (an open door, trapdoor or fence gate lets it through), fall damage, damage and death, all plain.
package net.minecraft.world.entity;

import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private float health;
    private boolean dead;
    private float yHeadRot;
    public float f_20883_;
    private ItemStack mainHand = ItemStack.f_41583_;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = Objects.requireNonNull(DefaultAttributes.m_22297_(type), "no attributes registered for " + type);
        this.health = m_21233_();
    }

    public double m_21133_(Attribute attribute) {
        return attributes.m_22245_(attribute);
    }

    public float m_21233_() {
        return (float) m_21133_(Attributes.f_22276_);
    }

    public float m_21223_() {
        return health;
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && !dead;
    }

    @Override
    public float m_6080_() {
        return yHeadRot;
    }

    @Override
    public void m_5616_(float yHeadRot) {
        this.yHeadRot = yHeadRot;
    }

    @Override
    public void m_5618_(float yBodyRot) {
        this.f_20883_ = yBodyRot;
    }

    public ItemStack m_21205_() {
        return mainHand;
    }

    /**
     * Off-hand items are discarded; Minecraft keeps them in the off-hand slot.
     */
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) {
            mainHand = stack;
        }
    }

    public boolean m_142582_(Entity other) {
        Vec3 from = m_146892_();
        Vec3 step = other.m_146892_().m_82546_(from);
        // Checks five points per block along the eye line instead of ray-casting block shapes; 640
        // samples is 128 blocks, Minecraft's own range.
        int samples = (int) (Math.sqrt(step.m_82556_()) * 5.0D);
        if (samples > 640) {
            return false;
        }
        for (int i = 1; i < samples; i++) {
            Vec3 point = from.m_82549_(step.m_82490_(i / (double) samples));
            if (level.m_8055_(BlockPos.m_274561_(point.f_82479_, point.f_82480_, point.f_82481_)).m_280296_()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        m_8107_();
    }

    protected boolean isEffectiveAi() {
        return true;
    }

    public void m_8107_() {
        if (!isEffectiveAi()) {
            return;
        }
        move(deltaMovement);
        double dy = m_20068_() ? deltaMovement.f_82480_ : deltaMovement.f_82480_ - 0.08D;
        // Ground friction is fixed at 0.546, 0.6 times 0.91; Minecraft uses the friction of the
        // block underfoot.
        double friction = onGround ? 0.546D : 0.91D;
        deltaMovement = new Vec3(deltaMovement.f_82479_ * friction, dy * 0.98D, deltaMovement.f_82481_ * friction);
        m_6138_();
    }

    protected void m_6138_() {
    }

    private void move(Vec3 motion) {
        double dy = collide(m_20191_(), 1, motion.f_82480_);
        y += dy;
        double dx = collide(m_20191_(), 0, motion.f_82479_);
        x += dx;
        double dz = collide(m_20191_(), 2, motion.f_82481_);
        z += dz;
        f_19862_ = dx != motion.f_82479_ || dz != motion.f_82481_;
        onGround = motion.f_82480_ < 0.0D && dy != motion.f_82480_;
        if (dy != motion.f_82480_) {
            deltaMovement = new Vec3(deltaMovement.f_82479_, 0.0D, deltaMovement.f_82481_);
        }
        if (onGround) {
            if (f_19789_ > 3.0F) {
                m_6469_(m_269291_().m_268989_(), (float) Math.ceil(f_19789_ - 3.0F));
            }
            f_19789_ = 0.0F;
        } else if (dy < 0.0D) {
            f_19789_ -= (float) dy;
        }
    }

    private double collide(AABB box, int axis, double d) {
        double[] min = {box.minX, box.minY, box.minZ};
        double[] max = {box.maxX, box.maxY, box.maxZ};
        int[] lo = new int[3];
        int[] hi = new int[3];
        for (int a = 0; a < 3; a++) {
            double from = a != axis ? min[a] + 1.0E-7D : d > 0.0D ? max[a] : min[a] + d;
            double to = a != axis ? max[a] - 1.0E-7D : d > 0.0D ? max[a] + d : min[a];
            lo[a] = Mth.m_14107_(from);
            hi[a] = Mth.m_14107_(to - (a == axis ? 1.0E-7D : 0.0D));
        }
        for (int bx = lo[0]; bx <= hi[0] && d != 0.0D; bx++) {
            for (int by = lo[1]; by <= hi[1]; by++) {
                for (int bz = lo[2]; bz <= hi[2]; bz++) {
                    BlockState state = level.m_8055_(new BlockPos(bx, by, bz));
                    // Solid blocks count as full cubes and open ones pass; Minecraft collides with
                    // each block's real shape.
                    if (!state.m_280296_() || state.m_61138_(BlockStateProperties.f_61446_) && state.m_61143_(BlockStateProperties.f_61446_)) {
                        continue;
                    }
                    int c = axis == 0 ? bx : axis == 1 ? by : bz;
                    if (d > 0.0D && c >= max[axis] - 1.0E-7D) {
                        d = Math.min(d, c - max[axis]);
                    } else if (d < 0.0D && c + 1 <= min[axis] + 1.0E-7D) {
                        d = Math.max(d, c + 1 - min[axis]);
                    }
                }
            }
        }
        return d;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_20147_() || !m_6084_()) {
            return false;
        }
        // No hurt cooldown, armour or clamping: each hit takes its full amount, and health can go
        // below zero.
        health -= amount;
        if (health <= 0.0F) {
            m_6667_(source);
            // Removal comes at once; Minecraft removes a dead mob only after 20 ticks.
            if (!(this instanceof Player)) {
                m_142687_(RemovalReason.KILLED);
            }
        }
        return true;
    }

    public void m_6667_(DamageSource source) {
        dead = true;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
    }

    @Override
    public void m_7378_(CompoundTag tag) {
    }
}
