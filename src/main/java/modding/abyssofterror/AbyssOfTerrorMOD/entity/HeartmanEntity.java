/*
 * A stalker mob driven entirely from its server tick. On its first tick it sends a screen-filter
 * packet to its level. It removes itself after 2400 ticks, and each tick it chooses the nearest
 * eligible player within 64 blocks and stares at their eyes. It starts charging when that player
 * comes within 10 blocks, or looks at it for 60 ticks in a row from within 32 blocks. While
 * charging it paths toward the player and jumps against walls. Within 1.5 blocks it deals 1000
 * damage, sends crash mode 0 to that player and removes itself. Removal sends one filter-off
 * packet.
 */
package modding.abyssofterror.AbyssOfTerrorMOD.entity;

import java.util.UUID;

import modding.abyssofterror.AbyssOfTerrorMOD.network.HeartmanCrashPacket;
import modding.abyssofterror.AbyssOfTerrorMOD.network.NetworkHandler;
import modding.abyssofterror.AbyssOfTerrorMOD.network.ScreenFilterPacket;
import modding.abyssofterror.AbyssOfTerrorMOD.registry.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class HeartmanEntity extends PathfinderMob implements GeoEntity {
    private static final double WATCH_DISTANCE = 32.0D;
    private static final double TRIGGER_DISTANCE = 10.0D;
    /**
     * Squared so it can be compared against a squared distance without a square root: 10 * 10 =
     * 100.
     */
    private static final double TRIGGER_DISTANCE_SQ = TRIGGER_DISTANCE * TRIGGER_DISTANCE;
    private static final int GAZE_TICKS_REQUIRED = 60;
    /**
     * This is the dot product of two unit vectors, so it holds only when the angle is below about
     * 9.9 degrees, since arccos(0.985) ≈ 9.9°.
     */
    private static final double GAZE_DOT_THRESHOLD = 0.985D;

    private static final RawAnimation WALK_ANIM = RawAnimation.begin().thenLoop("animation.steve_horror.walk");
    private static final RawAnimation RUN_ANIM = RawAnimation.begin().thenLoop("animation.steve_horror.run");

    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);
    private UUID targetPlayerId;
    private int gazeTicks;
    private boolean charging;
    /**
     * Counted from the first server tick. Reaching 2400 removes the entity, which is two minutes
     * at 20 ticks per second.
     */
    private int lifetimeTicks;

    /**
     * This keeps the mode-1 crash packet to at most one send per entity instance.
     */
    private boolean crashTriggered;

    private boolean seeSoundPlayed;

    /**
     * Cooldown in ticks between automatic jumps while charging.
     */
    private int autoJumpTime;

    private boolean filterStarted;
    private boolean filterStopped;

    public HeartmanEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
        this.m_20331_(true);
        this.m_21530_();
        this.f_21364_ = 0;
        MonsterAiHelper.configureGroundMob(this);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (!this.m_9236_().f_46443_ && this.charging) {
            // This branch needs both ground contact and a horizontal collision. Any tick without
            // both resets the timer, so the next blocked tick jumps at once.
            if (this.m_20096_() && this.f_19862_) {
                if (this.autoJumpTime <= 0) {
                    this.m_21569_().m_24901_();
                    // The decrement below runs in the same call, so 10 becomes 9 at once. The
                    // timer then reaches 0 nine ticks later and the next jump comes on the tenth
                    // tick.
                    this.autoJumpTime = 10;
                }
            } else {
                this.autoJumpTime = 0;
            }
            if (this.autoJumpTime > 0) {
                this.autoJumpTime--;
            }
        }
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 40.0D)
                .m_22268_(Attributes.f_22279_, 0.34F)
                .m_22268_(Attributes.f_22277_, 64.0D);
    }

    /**
     * With no goals registered, every movement and decision comes from m_8119_.
     */
    protected void m_8099_() {}

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().f_46443_) {
            return;
        }

        if (!(this.m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }
        // The filter starts on the first server tick, once the level is known to be a ServerLevel,
        // not in the constructor.
        if (!this.filterStarted) {
            startFilter(serverLevel);
        }
        this.lifetimeTicks++;
        // The lifetime is checked before any target logic, so it counts even with no player
        // nearby.
        if (this.lifetimeTicks > 2400) {
            this.m_146870_();
            return;
        }

        // The target is chosen again every tick, so the mob can switch to a different player who
        // becomes the nearest.
        ServerPlayer player = findOrResolveTarget(serverLevel);
        if (player == null) {
            return;
        }
        if (player.m_7500_()) {
            return;
        }

        this.faceExactlyAtEyes(player.m_146892_());

        double distSq = this.m_20280_(player);
        // Here 25 is 5 blocks squared. Requiring more than 5 lifetime ticks keeps the packet from
        // firing right after spawning next to a player. This check runs before the charge branch,
        // so it fires whether or not the mob is charging.
        if (!this.crashTriggered && lifetimeTicks > 5 && distSq <= 25.0) {
            this.crashTriggered = true;
            System.out.println("[Heartman] DEBUG send packet (sound mode=1) to player " + player.m_7755_().getString() + ", distSq=" + distSq);
            NetworkHandler.sendToLevel(new HeartmanCrashPacket(1), serverLevel);
        }
        if (!this.charging) {
            // Beyond 32 blocks, which is 1024 squared, any gaze progress is lost.
            if (distSq > WATCH_DISTANCE * WATCH_DISTANCE) {
                this.gazeTicks = 0;
                return;
            }

            // Within 10 blocks the charge starts at once, without any gaze.
            if (distSq <= TRIGGER_DISTANCE_SQ) {
                startCharge(player);
                return;
            }

            // The gaze must be unbroken: any tick without looking resets the count to zero.
            if (isPlayerWatching(player)) {
                this.gazeTicks++;
                if (gazeTicks >= GAZE_TICKS_REQUIRED) {
                    System.out.println("[Heartman] startCharge by gaze on player " + player.m_7755_().getString());
                    startCharge(player);
                }
            } else {
                this.gazeTicks = 0;
            }
        } else {
            System.out.println("[Heartman] charging tick towards player " + player.m_7755_().getString() + ", distSq=" + distSq);
            if (!this.crashTriggered && lifetimeTicks > 5 && distSq <= 25.0) {
                this.crashTriggered = true;
                System.out.println("[Heartman] Sending crash packet mode=1 (sound) to player " + player.m_7755_().getString());
                NetworkHandler.sendToLevel(new HeartmanCrashPacket(1), serverLevel);
            }
            if (!player.m_6084_()) {
                this.m_146870_();
                return;
            }

            // The player's feet position is passed with a speed factor of 1.45.
            MonsterAiHelper.moveToTargetOrWait(this, serverLevel, player.m_20185_(), player.m_20186_(), player.m_20189_(), 1.45D);

            // Here 2.25 is 1.5 blocks squared.
            if (distSq <= 2.25D) {
                killAndCrash(player);
            }
        }
    }

    private ServerPlayer findOrResolveTarget(ServerLevel serverLevel) {
        // Only the single nearest player is checked. If that player is a spectator, in creative
        // mode or dead, this returns null even when an eligible player is farther away.
        Player nearest = serverLevel.m_45930_(this, 64.0D);
        if (nearest instanceof ServerPlayer sp && sp.m_6084_() && !sp.m_5833_() && !sp.m_7500_()) {
            this.targetPlayerId = sp.m_20148_();
            return sp;
        }
        return null;
    }

    private void startCharge(ServerPlayer player) {
        // Repeated calls do nothing, and the sighting sound plays at most once per entity.
        if (this.charging) {
            return;
        }
        this.charging = true;
        this.gazeTicks = 0;
        if (!this.seeSoundPlayed && this.m_9236_() instanceof ServerLevel serverLevel && ModSounds.NIGHTMARE_CHASE_SEE.get() != null) {
            this.seeSoundPlayed = true;
            serverLevel.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), ModSounds.NIGHTMARE_CHASE_SEE.get(), SoundSource.HOSTILE, 2.0F, 1.0F);
        }
    }

    private void startFilter(ServerLevel level) {
        this.filterStarted = true;
        // The packet goes to every player in the level.
        NetworkHandler.sendToLevel(new ScreenFilterPacket(23, 12000, 1.0f), level);
    }

    private void stopFilter() {
        // The flag and the server check mean the filter-off packet is sent at most once, and only
        // on the server side.
        if (this.filterStopped || !(this.m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }
        this.filterStopped = true;
        NetworkHandler.sendToLevel(new ScreenFilterPacket(0, 1, 1.0f), serverLevel);
    }

    private boolean isPlayerWatching(ServerPlayer player) {
        // A line-of-sight check comes first, so walls block the gaze even when the angle matches.
        if (!player.m_142582_(this)) {
            return false;
        }

        // The direction runs from the player's eyes to the entity's position raised by half its
        // eye height, and is normalised so that the dot product with the normalised view vector is
        // the cosine of the angle between them.
        Vec3 toEntity = this.m_20182_().m_82520_(0.0D, this.m_20192_() * 0.5D, 0.0D)
                .m_82546_(player.m_146892_())
                .m_82541_();
        Vec3 view = player.m_20252_(1.0F).m_82541_();
        double alignment = toEntity.m_82526_(view);
        return alignment > GAZE_DOT_THRESHOLD;
    }

    private void breakDoorInFront(ServerLevel level) {
        Vec3 look = this.m_20154_();
        // Below this length the look vector has no usable direction, so nothing is checked.
        if (look.m_82556_() < 1.0E-3D) {
            return;
        }

        Vec3 forward = this.m_20182_().m_82549_(look.m_82541_().m_82490_(1.0D));
        // The block one unit ahead along the look direction, at the level of the entity's feet.
        BlockPos pos = new BlockPos(Mth.m_14107_(forward.f_82479_), Mth.m_14107_(this.m_20186_()), Mth.m_14107_(forward.f_82481_));
        if (!level.m_46749_(pos)) {
            return;
        }

        BlockState state = level.m_8055_(pos);
        if (state.m_60734_() instanceof DoorBlock) {
            BlockPos bottomPos = pos;
            // Stepping down when the upper half is hit makes the two cleared positions always the
            // lower half and the one above it.
            if (state.m_61143_(DoorBlock.f_52730_) == DoubleBlockHalf.UPPER) {
                bottomPos = pos.m_7495_();
            }

            BlockPos topPos = bottomPos.m_7494_();
            if (level.m_46749_(bottomPos)) {
                // Both halves are set to the default state of Blocks.f_50016_ with flag 3. Each
                // position is changed only if the level check for it passes.
                level.m_7731_(bottomPos, Blocks.f_50016_.m_49966_(), 3);
            }
            if (level.m_46749_(topPos)) {
                level.m_7731_(topPos, Blocks.f_50016_.m_49966_(), 3);
            }
        }
    }

    private void killAndCrash(ServerPlayer player) {
        if (!(this.m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }

        // 1000 damage from a source supplied by the player's own damage sources.
        player.m_6469_(player.m_269291_().m_269425_(), 1_000.0F);
        System.out.println("[Heartman] Sending crash packet mode=0 (kill) to player " + player.m_7755_().getString());
        // Unlike the mode-1 packet, mode 0 goes only to this player. Removing the entity straight
        // after keeps this from running twice.
        NetworkHandler.sendToPlayer(new HeartmanCrashPacket(0), player);
        this.m_146870_();
    }

    public void faceExactlyAtEyes(Vec3 target) {
        double dx = target.f_82479_ - this.m_20185_();
        double dy = target.f_82480_ - (this.m_20186_() + this.m_20192_());
        double dz = target.f_82481_ - this.m_20189_();

        double distXZ = Math.sqrt(dx * dx + dz * dz);

        // Yaw is the atan2 angle in degrees minus 90, so 0 faces +Z. For example, a target
        // straight along +Z gives dx = 0 and dz = 1, so atan2(1, 0) = 90° and 90 - 90 = 0.
        float yaw = (float)(Mth.m_14136_(dz, dx) * (180.0 / Math.PI)) - 90.0f;
        // The sign is negated so a target above the eyes gives a negative pitch.
        float pitch = (float)-(Math.atan2(dy, distXZ) * (180.0 / Math.PI));

        // The same yaw goes to three rotation setters so that body and head point the same way.
        this.m_146922_(yaw);
        this.m_5616_(yaw);
        this.m_5618_(yaw);

        this.m_146926_(pitch);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // All damage is rejected, whatever its source or amount.
        return false;
    }

    @Override
    public void m_142687_(Entity.RemovalReason reason) {
        // Any removal reason, including despawn, death or expiry, turns the screen filter off
        // before super runs.
        this.stopFilter();
        super.m_142687_(reason);
    }

    public boolean m_6094_() {
        return false;
    }

    protected void m_6138_() {
    }

    public boolean m_6072_() {
        return false;
    }

    private PlayState animationPredicate(AnimationState<HeartmanEntity> state) {
        Vec3 motion = this.m_20184_();
        double horizontalSpeedSq = motion.m_165925_();

        // The thresholds are squared horizontal speeds: 0.0144 is 0.12 blocks per tick and 1e-4 is
        // 0.01 blocks per tick.
        double RUN_THRESHOLD_SQ = 0.0144;
        double STOP_THRESHOLD_SQ = 1.0e-4;

        // Below 0.01 blocks per tick the controller is reset and stopped, so the next movement
        // starts its animation fresh.
        if (horizontalSpeedSq < STOP_THRESHOLD_SQ) {
            state.getController().forceAnimationReset();
            return PlayState.STOP;
        }

        // Above 0.12 blocks per tick the run loop plays; between the two thresholds the walk loop
        // plays.
        if (horizontalSpeedSq > RUN_THRESHOLD_SQ) {
            state.getController().setAnimation(RUN_ANIM);
        } else {
            state.getController().setAnimation(WALK_ANIM);
        }

        return PlayState.CONTINUE;
    }

    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // One controller named main, with a transition length of 0 ticks, driven by
        // animationPredicate.
        controllers.add(new AnimationController<>(this, "main", 0, this::animationPredicate));
    }

    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return geoCache;
    }
}
