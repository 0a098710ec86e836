/*
 * Runs a timed, per-player event on the server: after a random wait, the player triggers a
 * 280-tick stillness in which nearby living entities are halted and turned toward a point offset
 * from the player, music, ambient and neutral sounds are stopped for that player, and one sound
 * plays behind them partway through. onPlayerTick drives a two-state cycle for each UUID. It first
 * counts COOLDOWNS down in 20-tick steps, then counts ACTIVE down while tickStillness runs every
 * tick, then draws a fresh cooldown. The three static collections are shared by all players and
 * are only touched from the player tick.
 */
package modding.abyssofterror.AbyssOfTerrorMOD.events;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.network.protocol.game.ClientboundStopSoundPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "abyssofterror", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class WorldStillnessEventHandler {
    private static final RandomSource RNG = RandomSource.m_216343_();

    private static final int CHECK_INTERVAL_TICKS = 20;
    /**
     * Length of one event in ticks; tickStillness is called once for each ACTIVE value from 280
     * down to 1, so 280 calls per event.
     */
    private static final int ACTIVE_TICKS = 280;
    private static final double FREEZE_RADIUS = 28.0D;

    /**
     * Per-UUID state. COOLDOWNS holds ticks left before the next event, ACTIVE holds ticks left in
     * a running event, and STEP_PLAYED marks that the behind-sound already played in the current
     * event. A UUID is in ACTIVE only while its event runs.
     */
    private static final Map<UUID, Integer> COOLDOWNS = new HashMap<>();
    private static final Map<UUID, Integer> ACTIVE = new HashMap<>();
    private static final Set<UUID> STEP_PLAYED = new HashSet<>();

    private WorldStillnessEventHandler() {
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END || !(event.player instanceof ServerPlayer player)) {
            return;
        }
        if (player.m_5833_()
                || !player.m_284548_().m_46472_().equals(Level.f_46428_)) {
            return;
        }

        UUID uuid = player.m_20148_();
        int active = ACTIVE.getOrDefault(uuid, 0);
        // A running event advances on every tick, not only on the 20-tick checks, and the return
        // below skips the cooldown logic entirely.
        if (active > 0) {
            tickStillness(player, active);
            // When the counter reaches 1, this final call ends the event, and a new random
            // cooldown replaces the 0 that startStillness stored.
            if (active <= 1) {
                ACTIVE.remove(uuid);
                STEP_PLAYED.remove(uuid);
                COOLDOWNS.put(uuid, nextCooldown());
            } else {
                ACTIVE.put(uuid, active - 1);
            }
            return;
        }

        // The cooldown only advances when the player's own f_19797_ counter is a multiple of 20,
        // so each player has their own phase, and each check removes a full 20 ticks.
        if (player.f_19797_ % CHECK_INTERVAL_TICKS != 0) {
            return;
        }
        // A player seen for the first time is seeded with a random cooldown. For example, 7200 is
        // stored as 7180 after this first check and reaches 0 on the 360th check.
        int cooldown = COOLDOWNS.computeIfAbsent(uuid, ignored -> nextCooldown()) - CHECK_INTERVAL_TICKS;
        if (cooldown <= 0) {
            startStillness(player);
        } else {
            COOLDOWNS.put(uuid, cooldown);
        }
    }

    private static void startStillness(ServerPlayer player) {
        UUID uuid = player.m_20148_();
        ACTIVE.put(uuid, ACTIVE_TICKS);
        STEP_PLAYED.remove(uuid);
        // While ACTIVE holds the UUID the cooldown branch is never reached, and this 0 is
        // overwritten when the event ends.
        COOLDOWNS.put(uuid, 0);

        // Stop packets with no sound name are sent only to this player, one for each of the three
        // sources.
        player.f_8906_.m_9829_(new ClientboundStopSoundPacket(null, SoundSource.MUSIC));
        player.f_8906_.m_9829_(new ClientboundStopSoundPacket(null, SoundSource.AMBIENT));
        player.f_8906_.m_9829_(new ClientboundStopSoundPacket(null, SoundSource.NEUTRAL));
    }

    private static void tickStillness(ServerPlayer player, int active) {
        ServerLevel level = player.m_284548_();
        // Recomputed on each call at the player's position offset by (0, 1.2, 24), so every
        // affected entity faces the same shared point rather than the player.
        Vec3 stare = player.m_20182_().m_82520_(0.0D, 1.2D, 24.0D);
        AABB area = player.m_20191_().m_82400_(FREEZE_RADIUS);

        for (LivingEntity living : level.m_45976_(LivingEntity.class, area)) {
            if (living == player || !living.m_6084_()) {
                continue;
            }

            // Reapplied on every tick of the event: the first and third components passed are 0,
            // and the second is carried over from the entity's current m_20184_() vector.
            living.m_20334_(0.0D, living.m_20184_().f_82480_, 0.0D);
            living.f_19864_ = true;

            // Mobs go through their own navigation and look-control calls; other living entities
            // have their yaw set directly by lookAt.
            if (living instanceof Mob mob) {
                mob.m_21573_().m_26573_();
                mob.m_21563_().m_24946_(stare.f_82479_, stare.f_82480_, stare.f_82481_);
            } else {
                lookAt(living, stare);
            }
        }

        UUID uuid = player.m_20148_();
        // Plays once per event, when active first reaches 210 (the 71st call); STEP_PLAYED.add
        // returns false on later calls, so the sound is not repeated.
        if (active <= ACTIVE_TICKS - 70 && STEP_PLAYED.add(uuid)) {
            // The sound position is 2.2 blocks back along the normalized m_20154_ vector from the
            // player's position.
            Vec3 behind = player.m_20182_().m_82546_(player.m_20154_().m_82541_().m_82490_(2.2D));
            level.m_6263_(null, behind.f_82479_, behind.f_82480_, behind.f_82481_,
                    SoundEvents.f_12450_, SoundSource.HOSTILE, 1.4F, 0.55F);
        }
    }

    private static void lookAt(LivingEntity living, Vec3 target) {
        double dx = target.f_82479_ - living.m_20185_();
        double dz = target.f_82481_ - living.m_20189_();
        // Converts the radian result to degrees with 57.29578 and subtracts 90, matching the
        // formula handlePillarLookAway builds with Math.atan2.
        float yaw = (float) (Mth.m_14136_(dz, dx) * 57.29578F) - 90.0F;
        living.m_146922_(yaw);
        living.m_5616_(yaw);
    }

    private static int nextCooldown() {
        // Bounds are 7200 and 14400 ticks, which is 6 to 12 minutes at 20 ticks per second.
        return Mth.m_216271_(RNG, 6 * 20 * 60, 12 * 20 * 60);
    }
}
