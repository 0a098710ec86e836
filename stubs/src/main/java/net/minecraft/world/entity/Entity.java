// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.Entity (see README).
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Keeps position, rotation, motion and flags in plain fields and derives the bounding box from the
 * type's width and height on each call.
 */
public abstract class Entity {
    private static int nextId;
    private final EntityType<?> type;
    protected Level level;
    private final int id = ++nextId;
    private final UUID uuid = UUID.randomUUID();
    private final CompoundTag persistentData = new CompoundTag();
    protected final RandomSource f_19796_ = RandomSource.m_216343_();
    protected double x, y, z;
    private float yRot, xRot;
    public float f_19860_;
    protected Vec3 deltaMovement = Vec3.f_82478_;
    protected boolean onGround;
    public boolean f_19862_;
    public boolean f_19864_;
    public float f_19789_;
    public int f_19797_;
    private boolean removed;
    private boolean noGravity;
    private boolean invulnerable;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    public BlockPos m_20183_() {
        return BlockPos.m_274561_(x, y, z);
    }

    public ChunkPos m_146902_() {
        return new ChunkPos(m_20183_().m_123341_() >> 4, m_20183_().m_123343_() >> 4);
    }

    public AABB m_20191_() {
        double w = type.m_20678_() / 2.0D;
        return new AABB(x - w, y, z - w, x + w, y + type.m_20679_(), z + w);
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 motion) {
        this.deltaMovement = motion;
    }

    public void m_20334_(double dx, double dy, double dz) {
        m_20256_(new Vec3(dx, dy, dz));
    }

    public boolean m_20096_() {
        return onGround;
    }

    public float m_20192_() {
        return type.m_20679_() * 0.85F;
    }

    public Vec3 m_146892_() {
        return new Vec3(x, y + m_20192_(), z);
    }

    public Vec3 m_20154_() {
        return m_20252_(1.0F);
    }

    /**
     * Ignores partialTicks and uses the current rotation; Minecraft interpolates from the previous
     * tick's rotation.
     */
    public Vec3 m_20252_(float partialTicks) {
        double pitch = xRot * Math.PI / 180.0D;
        double yaw = -yRot * Math.PI / 180.0D;
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public float m_146908_() {
        return yRot;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    public void m_146926_(float xRot) {
        this.xRot = xRot;
    }

    public float m_6080_() {
        return 0.0F;
    }

    public void m_5616_(float yHeadRot) {
    }

    public void m_5618_(float yBodyRot) {
    }

    public Level m_9236_() {
        return level;
    }

    public int m_19879_() {
        return id;
    }

    public UUID m_20148_() {
        return uuid;
    }

    /**
     * Gives the type's registry path as literal text; Minecraft gives the custom name or the
     * type's translated description.
     */
    public Component m_7755_() {
        return Component.m_237113_(ForgeRegistries.ENTITY_TYPES.getKey(type).m_135815_());
    }

    public boolean m_6084_() {
        return !removed;
    }

    public boolean m_213877_() {
        return removed;
    }

    public boolean m_5833_() {
        return false;
    }

    public RandomSource m_217043_() {
        return f_19796_;
    }

    public double m_20280_(Entity other) {
        return m_20182_().m_82546_(other.m_20182_()).m_82556_();
    }

    public void m_6021_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6021_(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }

    /**
     * Discards the value; Minecraft stores it as the step height.
     */
    public void m_274367_(float maxUpStep) {
    }

    public boolean m_20147_() {
        return invulnerable;
    }

    public void m_20331_(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    public boolean m_20068_() {
        return noGravity;
    }

    public void m_20242_(boolean noGravity) {
        this.noGravity = noGravity;
    }

    /**
     * Only counts the tick; Minecraft's tick also runs the base update for fire, lava and portals.
     */
    public void m_8119_() {
        f_19797_++;
    }

    public void m_146870_() {
        m_142687_(RemovalReason.DISCARDED);
    }

    public void m_142687_(RemovalReason reason) {
        removed = true;
        level.entities.remove(this);
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public DamageSources m_269291_() {
        return new DamageSources();
    }

    public boolean m_6094_() {
        return true;
    }

    public boolean m_6072_() {
        return true;
    }

    public CompoundTag getPersistentData() {
        return persistentData;
    }

    public abstract void m_7380_(CompoundTag tag);

    public abstract void m_7378_(CompoundTag tag);

    public enum RemovalReason {
        KILLED, DISCARDED, CHANGED_DIMENSION
    }
}
