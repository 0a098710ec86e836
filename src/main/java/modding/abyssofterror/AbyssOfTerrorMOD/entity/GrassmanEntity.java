/*
 * A stationary mob that ignores all damage and lives for 20 counted server ticks, turning toward a
 * target player's eyes. On its first valid tick it plays a scream sound once to every player in
 * the level. It removes itself early if the target UUID is unset, does not resolve to an online
 * player, or that player is dead or a spectator. The target, tick count and sound flag survive
 * save and load through NBT.
 */
package modding.abyssofterror.AbyssOfTerrorMOD.entity;

import java.util.UUID;

import modding.abyssofterror.AbyssOfTerrorMOD.registry.ModSounds;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class GrassmanEntity extends PathfinderMob {
    /**
     * Twenty ticks is one second at the normal rate of 20 ticks per second.
     */
    private static final int LIFE_TICKS = 20;

    private UUID targetId;
    private int lifeTicks;
    private boolean soundPlayed;

    public GrassmanEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
        this.m_21557_(true);
        this.m_21530_();
        this.f_21364_ = 0;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 40.0D)
                .m_22268_(Attributes.f_22279_, 0.0D)
                .m_22268_(Attributes.f_22277_, 64.0D);
    }

    public void setTargetPlayer(ServerPlayer player) {
        this.targetId = player != null ? player.m_20148_() : null;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Motion is zeroed every tick. Together with a movement speed attribute of 0, this keeps
        // the mob in place.
        this.m_20256_(Vec3.f_82478_);
        if (this.m_9236_().f_46443_ || !(this.m_9236_() instanceof ServerLevel level)) {
            return;
        }

        // The target is looked up again each tick from the server's player list by UUID. A null
        // ID, for example after setTargetPlayer(null), removes the mob on its first server tick.
        ServerPlayer target = this.targetId == null ? null : level.m_7654_().m_6846_().m_11259_(this.targetId);
        if (target == null || !target.m_6084_() || target.m_5833_()) {
            this.m_146870_();
            return;
        }
        // The flag is saved to NBT, so a reload does not replay the scream.
        if (!this.soundPlayed) {
            this.soundPlayed = true;
            for (ServerPlayer player : level.m_6907_()) {
                player.m_6330_(ModSounds.STEVE_SCREAMER.get(), SoundSource.HOSTILE, 2.0F, 1.0F);
            }
        }
        // Both turn limits passed to MonsterAiHelper.faceToward are 360 degrees.
        MonsterAiHelper.faceToward(this, target.m_146892_(), 360.0F, 360.0F, true);
        // The counter advances only on ticks where the target is valid, so removal comes on the
        // 20th such tick.
        this.lifeTicks++;
        if (this.lifeTicks >= LIFE_TICKS) {
            this.m_146870_();
        }
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public boolean m_6094_() {
        return false;
    }

    protected void m_6138_() {
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        if (this.targetId != null) {
            tag.m_128362_("Target", this.targetId);
        }
        tag.m_128405_("LifeTicks", this.lifeTicks);
        tag.m_128379_("SoundPlayed", this.soundPlayed);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128403_("Target")) {
            this.targetId = tag.m_128342_("Target");
        }
        this.lifeTicks = tag.m_128451_("LifeTicks");
        this.soundPlayed = tag.m_128471_("SoundPlayed");
    }
}
