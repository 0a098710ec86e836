/*
 * A hovering mob that alternately plays two sounds to every player in its level, with a 60-tick
 * cooldown between them, and bobs gently up and down. It records the last player who hit it. On
 * death, if that player is still online and in the same level, it calls
 * GrassIslandsHandler.returnAllPlayersFromErrorPig. Its cooldown, sound order, base height and
 * player IDs are written to and read back from NBT.
 */
package modding.abyssofterror.AbyssOfTerrorMOD.entity;

import java.util.UUID;

import modding.abyssofterror.AbyssOfTerrorMOD.events.GrassIslandsHandler;
import modding.abyssofterror.AbyssOfTerrorMOD.registry.ModSounds;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class ErrorPigEntity extends PathfinderMob {
    private int soundCooldown;
    private boolean playFirst = true;
    private double baseY;
    private UUID targetPlayerId;
    private UUID lastPlayerAttacker;

    public ErrorPigEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
        this.m_20242_(true);
        this.m_21530_();
        this.f_21364_ = 0;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 30.0D)
                .m_22268_(Attributes.f_22279_, 0.12D)
                .m_22268_(Attributes.f_22277_, 64.0D);
    }

    /**
     * Setting the cooldown to 1 delays the first sound by one tick. On the next server tick the
     * cooldown drops to 0 and the method returns; the tick after that, the sound plays.
     */
    public void setTargetPlayer(ServerPlayer player) {
        this.targetPlayerId = player != null ? player.m_20148_() : null;
        this.soundCooldown = 1;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        this.m_20242_(true);
        // Zero doubles as "not yet captured", so the current height is stored on the first tick
        // whenever baseY is still zero.
        if (baseY == 0) {
            baseY = m_20186_();
        }
        // Gives a value between -0.05 and 0.05 whose period is 2π / 0.08, about 78.5 ticks.
        double bob = Math.sin(this.f_19797_ * 0.08D) * 0.05D;
        this.m_20334_(0.0D, bob, 0.0D);
        if (!this.m_9236_().f_46443_ && this.m_9236_() instanceof ServerLevel level) {
            // After a sound, the cooldown is 60. Sixty ticks of decrementing follow, and the sound
            // plays on the 61st, so there is one sound every 61 server ticks.
            if (soundCooldown > 0) {
                soundCooldown--;
                return;
            }
            SoundEvent sound = playFirst ? ModSounds.ERRORPIG_123.get() : ModSounds.ERRORPIG_124.get();
            for (ServerPlayer player : level.m_6907_()) {
                // The sound is sent to each player in the level individually, at volume 2.5 on the
                // MASTER source, so all of them hear it wherever they stand.
                player.m_6330_(sound, SoundSource.MASTER, 2.5F, 1.0F);
            }
            soundCooldown = 60;
            playFirst = !playFirst;
        }
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        Entity attacker = source.m_7639_();
        // Only a ServerPlayer source overwrites the record, so other damage leaves the earlier
        // attacker in place. The record is taken before super runs, so it is kept even if the hit
        // is rejected.
        if (attacker instanceof ServerPlayer player) {
            lastPlayerAttacker = player.m_20148_();
        }
        return super.m_6469_(source, amount);
    }

    @Override
    public void m_6667_(DamageSource source) {
        if (!this.m_9236_().f_46443_ && this.m_9236_() instanceof ServerLevel level) {
            // The player who last hit it is not required to be the killer. It is enough that their
            // UUID still resolves to an online player whose level is this one.
            if (lastPlayerAttacker != null) {
                ServerPlayer player = level.m_7654_().m_6846_().m_11259_(lastPlayerAttacker);
                if (player != null && player.m_9236_() == level) {
                    GrassIslandsHandler.returnAllPlayersFromErrorPig(level);
                }
            }
        }
        super.m_6667_(source);
    }

    public boolean m_6072_() {
        return false;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("SoundCooldown", soundCooldown);
        tag.m_128379_("PlayFirst", playFirst);
        tag.m_128347_("BaseY", baseY);
        if (targetPlayerId != null) {
            tag.m_128362_("TargetPlayer", targetPlayerId);
        }
        if (lastPlayerAttacker != null) {
            tag.m_128362_("LastPlayerAttacker", lastPlayerAttacker);
        }
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Keys that are missing load as 0 or false. A tag without PlayFirst therefore starts with
        // the second sound, unlike the constructor default of true.
        soundCooldown = tag.m_128451_("SoundCooldown");
        playFirst = tag.m_128471_("PlayFirst");
        baseY = tag.m_128459_("BaseY");
        if (tag.m_128403_("TargetPlayer")) {
            targetPlayerId = tag.m_128342_("TargetPlayer");
        }
        if (tag.m_128403_("LastPlayerAttacker")) {
            lastPlayerAttacker = tag.m_128342_("LastPlayerAttacker");
        }
    }
}
