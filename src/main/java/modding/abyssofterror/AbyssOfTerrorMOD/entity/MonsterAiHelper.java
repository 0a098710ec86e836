/*
 * Static helpers that steer a PathfinderMob toward a point or a player. They open nearby door-like
 * blocks, break blocks in the way, jump short gaps, and place Blocks.f_50652_ blocks to pillar
 * upward or bridge across hazards. tryPillarUpToPlayer is the main routine: it updates a per-mob
 * BuildMemory, probes the terrain toward the player and runs an ordered chain of cases. Each case
 * either returns false, handing movement back to the caller, or acts and returns true. Two static
 * collections are shared by every mob: BUILT_BLOCKS, the positions placeBuildBlock filled, and
 * BUILD_MEMORY, the per-mob counters, both also read by shouldIgnoreBuildFallDamage.
 */
package modding.abyssofterror.AbyssOfTerrorMOD.entity;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

/**
 * Final with a private constructor, so it holds only static members and is never instantiated.
 */
public final class MonsterAiHelper {
    /**
     * Heights are compared as player Y minus mob Y, and the horizontal distance limits are
     * compared squared against dx*dx+dz*dz, so 7.0 becomes 49.0.
     */
    private static final double VERTICAL_BUILD_HEIGHT_DIFF = 1.9;
    private static final double WALKABLE_HEIGHT_DIFF = 1.35;
    private static final double VERTICAL_BUILD_MAX_DISTANCE = 7.0;
    private static final double BRIDGE_MIN_DISTANCE = 1.35;
    private static final double BRIDGE_MAX_DISTANCE = 12.0;
    private static final double JUMP_DOWN_HEIGHT_DIFF = 1.2;
    /**
     * Longest run of hazard support blocks that tryJumpSmallGapTowardPlayer will try to clear in
     * one jump.
     */
    private static final int MAX_GAP_JUMP_BLOCKS = 3;
    /**
     * Placement happens only when f_19797_ is a multiple of this, so pillaring and bridging place
     * at most one block every 5 counts.
     */
    private static final int BUILD_INTERVAL_TICKS = 5;
    /**
     * Added to f_19797_ to set fallProtectionUntil after a build step or jump;
     * shouldIgnoreBuildFallDamage honours it until then.
     */
    private static final int FALL_PROTECTION_TICKS = 240;

    /**
     * Keyed by dimension and position. Entries are pruned only inside placeBuildBlock, and only
     * for loaded positions in that dimension whose block changed.
     */
    private static final Set<BuildBlock> BUILT_BLOCKS = new HashSet<>();
    /**
     * WeakHashMap keys let an entry go once the mob is otherwise unreachable; forgetBuildMemory
     * removes one explicitly.
     */
    private static final Map<PathfinderMob, BuildMemory> BUILD_MEMORY = new WeakHashMap<>();

    private MonsterAiHelper() {
    }

    /**
     * The first call applies to any mob; the three boolean flags are set only when m_21573_
     * returns a GroundPathNavigation, so other navigation types skip them.
     */
    public static void configureGroundMob(PathfinderMob mob) {
        mob.m_274367_(1.25F);
        if (mob.m_21573_() instanceof GroundPathNavigation nav) {
            nav.m_26477_(true);
            nav.m_148214_(true);
            nav.m_7008_(true);
        }
    }

    /**
     * Scans a box reaching radius blocks out horizontally and from the mob's level up 2, i.e.
     * (2r+1)^2 × 3 positions (radius 2 gives 75). Each door, trapdoor or fence gate whose f_61446_
     * property is false is set to true and fires level event 1005 there. Blocks of other classes,
     * blocks without the property, and blocks already true are skipped.
     */
    public static void openNearbyObstacles(PathfinderMob mob, ServerLevel level, int radius) {
        BlockPos center = mob.m_20183_();

        for (BlockPos pos : BlockPos.m_121940_(
                center.m_7918_(-radius, 0, -radius),
                center.m_7918_(radius, 2, radius))) {
            BlockState state = level.m_8055_(pos);
            if ((!(state.m_60734_() instanceof DoorBlock)
                    && !(state.m_60734_() instanceof TrapDoorBlock)
                    && !(state.m_60734_() instanceof FenceGateBlock))
                    || !state.m_61138_(BlockStateProperties.f_61446_)
                    || state.m_61143_(BlockStateProperties.f_61446_)) {
                continue;
            }

            level.m_7731_(pos, state.m_61124_(BlockStateProperties.f_61446_, true), 10);
            level.m_5898_(null, 1005, pos, 0);
        }
    }

    /**
     * Opens obstacles within 2 blocks and faces a point 1.6 above the target before asking
     * navigation to move, so the path sees the updated blocks. Returns the boolean from m_26519_.
     * When that is true and m_20096_ and f_19862_ both hold, it also breaks blocks toward the
     * target and calls m_24901_.
     */
    public static boolean moveToTargetOrWait(PathfinderMob mob, ServerLevel level, double x, double y, double z, double speed) {
        openNearbyObstacles(mob, level, 2);
        faceToward(mob, new Vec3(x, y + 1.6, z), 20.0F, 12.0F, true);
        boolean moving = mob.m_21573_().m_26519_(x, y, z, speed);

        if (moving) {
            if (mob.m_20096_() && mob.f_19862_) {
                breakBlockingObstacleToward(level, mob, x - mob.m_20185_(), z - mob.m_20189_());
                mob.m_21569_().m_24901_();
            }
            return true;
        }

        // Always true here, because the true case returned above. Velocity is then steered by hand
        // after m_26573_ on the navigation.
        if (!moving) {
            mob.m_21573_().m_26573_();
            double dx = x - mob.m_20185_();
            double dz = z - mob.m_20189_();
            double distSqr = dx * dx + dz * dz;
            if (distSqr > 0.0001D) {
                double dist = Math.sqrt(distSqr);
                // speed*0.11 clamped to [0.06, 0.16]: speed 1.0 gives 0.11, and speed 2.0 gives
                // 0.22, clamped to 0.16.
                double directSpeed = Math.min(0.16D, Math.max(0.06D, speed * 0.11D));
                Vec3 current = mob.m_20184_();
                Vec3 desired = new Vec3(dx / dist * directSpeed, current.f_82480_, dz / dist * directSpeed);
                // Mixes 55% of the current motion with 45% of the desired one, so the mob eases
                // toward the target over several calls. Desired Y equals current Y, so Y stays
                // unchanged (0.55y + 0.45y = y).
                mob.m_20256_(current.m_82490_(0.55D).m_82549_(desired.m_82490_(0.45D)));
                if (mob.m_20096_() && mob.f_19862_) {
                    breakBlockingObstacleToward(level, mob, dx, dz);
                    mob.m_21569_().m_24901_();
                }
            } else {
                // Within 0.01 blocks (distSqr ≤ 0.0001), horizontal motion is scaled by 0.75 per
                // call, damping to a stop instead of jittering over the target.
                Vec3 current = mob.m_20184_();
                mob.m_20334_(current.f_82479_ * 0.75D, current.f_82480_, current.f_82481_ * 0.75D);
            }
            mob.f_19864_ = true;
        }
        return moving;
    }

    /**
     * Angles are measured from the mob's eye height (m_20186_ + m_20192_). Head yaw and pitch each
     * move at most maxYawTurn or maxPitchTurn per call. With lockBody, the yaw from m_146908_
     * turns toward the target by the same limit and feeds both setters. Otherwise m_5618_ only
     * eases f_20883_ toward the current m_146908_ value at 35% of the yaw limit.
     */
    public static void faceToward(PathfinderMob mob, Vec3 target, float maxYawTurn, float maxPitchTurn, boolean lockBody) {
        double dx = target.f_82479_ - mob.m_20185_();
        double dy = target.f_82480_ - (mob.m_20186_() + mob.m_20192_());
        double dz = target.f_82481_ - mob.m_20189_();
        double distXZ = Math.sqrt(dx * dx + dz * dz);

        float targetYaw = (float) (Mth.m_14136_(dz, dx) * (180.0D / Math.PI)) - 90.0F;
        // Pitch is negative when the target is above eye level: dy=1 with distXZ=1 gives -45
        // degrees.
        float targetPitch = (float) -(Math.atan2(dy, distXZ) * (180.0D / Math.PI));

        float headYaw = rotateToward(mob.m_6080_(), targetYaw, maxYawTurn);
        float pitch = rotateToward(mob.m_146909_(), targetPitch, maxPitchTurn);

        mob.m_5616_(headYaw);
        if (lockBody) {
            float yaw = rotateToward(mob.m_146908_(), targetYaw, maxYawTurn);
            mob.m_146922_(yaw);
            mob.m_5618_(yaw);
        } else {
            mob.m_5618_(rotateToward(mob.f_20883_, mob.m_146908_(), maxYawTurn * 0.35F));
        }
        mob.m_146926_(pitch);
    }

    /**
     * The step applied is clamped to [-maxTurn, maxTurn] after the difference passes through
     * Mth.m_14177_, so one call moves by a bounded amount.
     */
    private static float rotateToward(float current, float target, float maxTurn) {
        float delta = Mth.m_14177_(target - current);
        float clamped = Mth.m_14036_(delta, -maxTurn, maxTurn);
        return Mth.m_14177_(current + clamped);
    }

    /**
     * Sets horizontal velocity to exactly speed along the unit vector toward (x, z) and keeps the
     * vertical component: dx=3, dz=4, speed 0.2 gives (0.12, y, 0.16). Within 0.01 blocks it
     * returns false and changes nothing, not even the navigation.
     */
    public static boolean moveDirectly(PathfinderMob mob, double x, double z, double speed) {
        double dx = x - mob.m_20185_();
        double dz = z - mob.m_20189_();
        double distSqr = dx * dx + dz * dz;
        if (distSqr <= 0.0001D) {
            return false;
        }

        double dist = Math.sqrt(distSqr);
        mob.m_21573_().m_26573_();
        mob.m_20334_(dx / dist * speed, mob.m_20184_().f_82480_, dz / dist * speed);
        mob.f_19864_ = true;
        return true;
    }

    /**
     * Called repeatedly. True means it handled movement this call (breaking, jumping, building);
     * false hands movement back, with the build item taken from the main hand. The order of checks
     * is the policy: walking first, then breaking, then gap jump or bridge at similar height, then
     * dropping off, pillaring, or bridging from a built block.
     */
    public static boolean tryPillarUpToPlayer(PathfinderMob mob, ServerLevel level, ServerPlayer player) {
        BuildMemory memory = memoryFor(mob);
        memory.updateStuck(mob);
        faceToward(mob, player.m_146892_(), 18.0F, 10.0F, true);

        double heightDiff = player.m_20186_() - mob.m_20186_();
        double dx = player.m_20185_() - mob.m_20185_();
        double dz = player.m_20189_() - mob.m_20189_();
        double horizontalDistanceSqr = dx * dx + dz * dz;
        // Whether the mob stands on a block it placed, which decides between continuing a pillar
        // or bridge and ordinary ground handling.
        boolean onBuildBlock = isBuiltBlock(level, mob.m_20183_().m_7495_());
        boolean pathWorks = hasUsableWalkingPath(mob, player);
        boolean blockedAhead = hasTwoBlockObstacleToward(level, mob, dx, dz);
        boolean walkableAhead = canWalkNormallyToward(level, mob, dx, dz);

        // Walking wins when a path exists or the step ahead is open, unless stuckTicks reached 30
        // or a two-high wall blocks the way.
        if ((pathWorks || walkableAhead) && memory.stuckTicks < 30 && !blockedAhead) {
            clearBuildItem(mob);
            return false;
        }

        // Breaking is tried when a two-high wall is ahead, stuckTicks reached 12, or f_19862_ is
        // set; any block broken ends the call with true.
        if ((blockedAhead || memory.stuckTicks >= 12 || mob.f_19862_)) {
            if (breakBlockingObstacleToward(level, mob, dx, dz)) {
                clearBuildItem(mob);
                return true;
            }
        }

        // Gap handling at similar height: the step ahead is not walkable, |heightDiff| ≤ 1.35 and
        // distSqr > 4 (over 2 blocks away). A jump is preferred; a bridge is built only when the
        // next support is a hazard, otherwise it falls through.
        if (!walkableAhead && Math.abs(heightDiff) <= WALKABLE_HEIGHT_DIFF && horizontalDistanceSqr > 4.0D) {
            if (tryJumpSmallGapTowardPlayer(mob, level, dx, dz, memory)) {
                return true;
            }
            if (hasBridgeHazardToward(level, mob, dx, dz)) {
                return buildBridgeTowardPlayer(mob, level, dx, dz, memory);
            }
        }

        // While on natural ground with a working path, or with the player not above 1.35, control
        // goes back to normal movement.
        if (!onBuildBlock && pathWorks && memory.stuckTicks < 12 && !blockedAhead) {
            clearBuildItem(mob);
            return false;
        }
        if (heightDiff <= WALKABLE_HEIGHT_DIFF && !onBuildBlock && !blockedAhead) {
            clearBuildItem(mob);
            return false;
        }
        // From a built block with the player more than 1.2 below, the mob leaps off toward the
        // player instead of building further.
        if (heightDiff < -JUMP_DOWN_HEIGHT_DIFF && onBuildBlock) {
            jumpOffBuildTowardPlayer(mob, dx, dz, memory);
            return true;
        }

        // Pillars in three cases. First, the player is ≥1.9 higher within 7 blocks and there is no
        // walking option. Second, a two-high wall with the player above 1.35. Third, stuckTicks
        // ≥22 with the player above 1.35 and no walking option. Example: heightDiff 3, distance 5
        // (25 ≤ 49), no path gives a pillar.
        if ((heightDiff >= VERTICAL_BUILD_HEIGHT_DIFF && horizontalDistanceSqr <= VERTICAL_BUILD_MAX_DISTANCE * VERTICAL_BUILD_MAX_DISTANCE && !pathWorks && !walkableAhead)
                || blockedAhead && heightDiff > WALKABLE_HEIGHT_DIFF
                || memory.stuckTicks >= 22 && heightDiff > WALKABLE_HEIGHT_DIFF && !pathWorks && !walkableAhead) {
            return buildVertically(mob, level, memory);
        }
        // On a built block with heightDiff between -1.2 and 1.9 and distSqr between 1.8225 and
        // 144, the bridge is extended toward the player.
        if (onBuildBlock && heightDiff > -JUMP_DOWN_HEIGHT_DIFF && heightDiff < VERTICAL_BUILD_HEIGHT_DIFF
                && horizontalDistanceSqr > BRIDGE_MIN_DISTANCE * BRIDGE_MIN_DISTANCE
                && horizontalDistanceSqr <= BRIDGE_MAX_DISTANCE * BRIDGE_MAX_DISTANCE) {
            return buildBridgeTowardPlayer(mob, level, dx, dz, memory);
        }
        // Close enough (within 1.35) on top of its own build, so the caller resumes normal
        // movement.
        if (onBuildBlock && horizontalDistanceSqr <= BRIDGE_MIN_DISTANCE * BRIDGE_MIN_DISTANCE && heightDiff > -JUMP_DOWN_HEIGHT_DIFF) {
            clearBuildItem(mob);
            return false;
        }
        if (heightDiff < VERTICAL_BUILD_HEIGHT_DIFF) {
            clearBuildItem(mob);
            return false;
        }

        clearBuildItem(mob);
        return false;
    }

    /**
     * Applies only to DamageTypes.f_268671_ sources on a server level. It is true when the block
     * one or two below the mob is a recorded built block, or f_19797_ has not passed
     * fallProtectionUntil. It reads BUILD_MEMORY with get, so it never creates memory for a mob.
     */
    public static boolean shouldIgnoreBuildFallDamage(PathfinderMob mob, DamageSource source) {
        if (!source.m_276093_(DamageTypes.f_268671_)) {
            return false;
        }
        if (mob.m_9236_() instanceof ServerLevel level) {
            BuildMemory memory = BUILD_MEMORY.get(mob);
            return isBuiltBlock(level, mob.m_20183_().m_7495_())
                    || isBuiltBlock(level, mob.m_20183_().m_6625_(2))
                    || (memory != null && mob.f_19797_ <= memory.fallProtectionUntil);
        }
        return false;
    }

    /**
     * Clears stuck counters, cooldowns and fall protection for this mob; its recorded built blocks
     * remain in BUILT_BLOCKS.
     */
    public static void forgetBuildMemory(PathfinderMob mob) {
        BUILD_MEMORY.remove(mob);
    }

    /**
     * Always returns true so the caller leaves movement alone, but places only when f_19797_ is a
     * multiple of 5. It first clears the two cells above the feet, then places at the feet only if
     * both are open and the feet cell accepts a block. Afterward the mob's Y becomes floor(Y)+1.01
     * (64.3 gives 65.01) with velocity (0, 0.42, 0), and 240 counts of fall protection start.
     */
    private static boolean buildVertically(PathfinderMob mob, ServerLevel level, BuildMemory memory) {
        holdBuildItemAndLookDown(mob);
        mob.m_21573_().m_26573_();
        if (mob.f_19797_ % BUILD_INTERVAL_TICKS != 0) {
            return true;
        }

        BlockPos feet = mob.m_20183_();
        BlockPos placePos = feet;
        // Headroom must be cleared before the canStandIn checks, or a ceiling would stop the
        // pillar.
        clearHeadroomForBuild(level, feet.m_7494_());
        clearHeadroomForBuild(level, feet.m_6630_(2));

        if (canStandIn(level, feet.m_7494_()) && canStandIn(level, feet.m_6630_(2)) && canPlaceSupport(level, placePos)) {
            placeBuildBlock(level, placePos);
            level.m_5594_(null, placePos, SoundEvents.f_12447_, SoundSource.BLOCKS, 0.9F,
                    0.8F + mob.m_217043_().m_188501_() * 0.25F);

            mob.m_21569_().m_24901_();
            mob.m_6021_(mob.m_20185_(), Math.floor(mob.m_20186_()) + 1.01D, mob.m_20189_());
            mob.m_20334_(0.0D, 0.42D, 0.0D);
            mob.f_19864_ = true;
            memory.fallProtectionUntil = mob.f_19797_ + FALL_PROTECTION_TICKS;
        }
        return true;
    }

    /**
     * Always returns true. The direction is the major axis toward the player; if the feet or head
     * cell that way is not open, chooseFallbackDirection picks another. If still blocked, it does
     * nothing. On every fifth count it places under the next cell when that cell accepts a block.
     */
    private static boolean buildBridgeTowardPlayer(PathfinderMob mob, ServerLevel level, double dx, double dz, BuildMemory memory) {
        holdBuildItem(mob);
        mob.m_21573_().m_26573_();

        Direction direction = chooseBridgeDirection(dx, dz, memory);
        BlockPos feet = mob.m_20183_();
        BlockPos nextFeet = feet.m_121945_(direction);
        BlockPos supportPos = nextFeet.m_7495_();

        if (!canStandIn(level, nextFeet) || !canStandIn(level, nextFeet.m_7494_())) {
            direction = chooseFallbackDirection(level, feet, direction, dx, dz);
            nextFeet = feet.m_121945_(direction);
            supportPos = nextFeet.m_7495_();
        }

        if (!canStandIn(level, nextFeet) || !canStandIn(level, nextFeet.m_7494_())) {
            return true;
        }

        if (mob.f_19797_ % BUILD_INTERVAL_TICKS == 0 && canPlaceSupport(level, supportPos)) {
            placeBuildBlock(level, supportPos);
            level.m_5594_(null, supportPos, SoundEvents.f_12447_, SoundSource.BLOCKS, 0.9F,
                    0.8F + mob.m_217043_().m_188501_() * 0.25F);
        }

        // The push is applied whenever the support passes m_60783_ on its UP face, even on counts
        // with no placement, so the mob keeps walking onto earlier blocks at 0.22 per call.
        if (level.m_8055_(supportPos).m_60783_(level, supportPos, Direction.UP)) {
            Vec3 movement = Vec3.m_82528_(direction.m_122436_()).m_82490_(0.22D);
            mob.m_20334_(movement.f_82479_, mob.m_20184_().f_82480_, movement.f_82481_);
            mob.f_19864_ = true;
            memory.fallProtectionUntil = mob.f_19797_ + FALL_PROTECTION_TICKS;
        }
        return true;
    }

    /**
     * Requires m_20096_, the nextGapJumpTick cooldown to have passed, and a nonzero offset. A run
     * of 1 to 3 hazard supports straight ahead with a safe landing just past it triggers a jump at
     * horizontal speed 0.55+0.09*gap (gap 3 gives 0.82) and vertical 0.42. This sets a 16-count
     * cooldown and 240 counts of fall protection.
     */
    private static boolean tryJumpSmallGapTowardPlayer(PathfinderMob mob, ServerLevel level, double dx, double dz, BuildMemory memory) {
        if (!mob.m_20096_() || mob.f_19797_ < memory.nextGapJumpTick || dx * dx + dz * dz < 0.0001D) {
            return false;
        }

        Direction direction = horizontalDirection(dx, dz);
        BlockPos feet = mob.m_20183_();
        int gap = countHazardBlocksAhead(level, feet, direction, MAX_GAP_JUMP_BLOCKS);
        if (gap <= 0 || gap > MAX_GAP_JUMP_BLOCKS) {
            return false;
        }

        BlockPos landing = feet.m_5484_(direction, gap + 1);
        if (!isSafeLanding(level, landing)) {
            return false;
        }

        clearBuildItem(mob);
        mob.m_21573_().m_26573_();
        Vec3 jump = Vec3.m_82528_(direction.m_122436_()).m_82541_();
        double horizontalSpeed = 0.55D + gap * 0.09D;
        mob.m_21569_().m_24901_();
        mob.m_20334_(jump.f_82479_ * horizontalSpeed, 0.42D, jump.f_82481_ * horizontalSpeed);
        mob.f_19864_ = true;
        memory.nextGapJumpTick = mob.f_19797_ + 16;
        memory.fallProtectionUntil = mob.f_19797_ + FALL_PROTECTION_TICKS;
        return true;
    }

    /**
     * True only when the cell ahead on the major axis is open for feet and head but the block
     * under it counts as a hazard.
     */
    private static boolean hasBridgeHazardToward(ServerLevel level, PathfinderMob mob, double dx, double dz) {
        if (dx * dx + dz * dz < 0.0001D) {
            return false;
        }
        Direction direction = horizontalDirection(dx, dz);
        BlockPos feet = mob.m_20183_();
        BlockPos nextFeet = feet.m_121945_(direction);
        BlockPos support = nextFeet.m_7495_();
        return isHazardSupport(level, support) && canStandIn(level, nextFeet) && canStandIn(level, nextFeet.m_7494_());
    }

    /**
     * Walks up to max cells ahead. A blocked feet or head cell anywhere in the run returns 0, and
     * the first non-hazard support ends the count. The count is kept only if the cell one past the
     * run is a safe landing: supports hazard, hazard, solid give gap 2 with the landing at step 3.
     */
    private static int countHazardBlocksAhead(ServerLevel level, BlockPos feet, Direction direction, int max) {
        int gap = 0;
        for (int step = 1; step <= max; step++) {
            BlockPos nextFeet = feet.m_5484_(direction, step);
            if (!canStandIn(level, nextFeet) || !canStandIn(level, nextFeet.m_7494_())) {
                return 0;
            }
            if (!isHazardSupport(level, nextFeet.m_7495_())) {
                break;
            }
            gap++;
        }
        if (gap <= 0) {
            return 0;
        }
        BlockPos landing = feet.m_5484_(direction, gap + 1);
        return isSafeLanding(level, landing) ? gap : 0;
    }

    private static boolean isSafeLanding(ServerLevel level, BlockPos feet) {
        return canStandIn(level, feet)
                && canStandIn(level, feet.m_7494_())
                && !isHazardSupport(level, feet.m_7495_());
    }

    /**
     * Unloaded positions count as not hazardous, so gaps at unloaded edges are never jumped or
     * bridged. A hazard is a state passing m_60795_, a fluid failing m_76178_, or a top face
     * failing m_60783_.
     */
    private static boolean isHazardSupport(ServerLevel level, BlockPos pos) {
        if (!level.m_46749_(pos)) {
            return false;
        }
        BlockState state = level.m_8055_(pos);
        return state.m_60795_()
                || !state.m_60819_().m_76178_()
                || !state.m_60783_(level, pos, Direction.UP);
    }

    /**
     * A zero offset counts as walkable. Otherwise four cells are tried: straight ahead, a step-up
     * there, and the cell ahead shifted by minorHorizontalDirection or by that direction's
     * m_122424_.
     */
    private static boolean canWalkNormallyToward(ServerLevel level, PathfinderMob mob, double dx, double dz) {
        if (dx * dx + dz * dz < 0.0001D) {
            return true;
        }
        Direction direction = horizontalDirection(dx, dz);
        BlockPos feet = mob.m_20183_();
        return canWalkAt(level, feet.m_121945_(direction))
                || canStepUpAt(level, feet.m_121945_(direction))
                || canWalkAt(level, feet.m_121945_(direction).m_121945_(minorHorizontalDirection(dx, dz)))
                || canWalkAt(level, feet.m_121945_(direction).m_121945_(minorHorizontalDirection(dx, dz).m_122424_()));
    }

    /**
     * Needs a loaded position, open feet and head cells, and a floor block whose fluid passes
     * m_76178_ and whose top face passes m_60783_.
     */
    private static boolean canWalkAt(ServerLevel level, BlockPos feet) {
        if (!level.m_46749_(feet)) {
            return false;
        }
        BlockState support = level.m_8055_(feet.m_7495_());
        return canStandIn(level, feet)
                && canStandIn(level, feet.m_7494_())
                && support.m_60819_().m_76178_()
                && support.m_60783_(level, feet.m_7495_(), Direction.UP);
    }

    /**
     * The blocked cell itself is the step: it must pass the same fluid and top-face tests as a
     * floor, with two open cells above it.
     */
    private static boolean canStepUpAt(ServerLevel level, BlockPos blockedFeet) {
        if (!level.m_46749_(blockedFeet)) {
            return false;
        }
        BlockPos upperFeet = blockedFeet.m_7494_();
        BlockState step = level.m_8055_(blockedFeet);
        return step.m_60819_().m_76178_()
                && step.m_60783_(level, blockedFeet, Direction.UP)
                && canStandIn(level, upperFeet)
                && canStandIn(level, upperFeet.m_7494_());
    }

    /**
     * Fall protection is set before either branch so both leaps are covered. It leaps at
     * horizontal 0.56 and vertical 0.24 toward the player. Straight above the player (offset ≤
     * 0.01) there is no direction, so fallbackJumpDirection is used at 0.48 and 0.26.
     */
    private static void jumpOffBuildTowardPlayer(PathfinderMob mob, double dx, double dz, BuildMemory memory) {
        clearBuildItem(mob);
        mob.m_21573_().m_26573_();
        memory.fallProtectionUntil = mob.f_19797_ + FALL_PROTECTION_TICKS;

        double distSqr = dx * dx + dz * dz;
        if (distSqr <= 0.0001D) {
            Vec3 fallback = fallbackJumpDirection(mob, memory);
            mob.m_21569_().m_24901_();
            mob.m_20334_(fallback.f_82479_ * 0.48D, 0.26D, fallback.f_82481_ * 0.48D);
            mob.f_19864_ = true;
            return;
        }

        double dist = Math.sqrt(distSqr);
        mob.m_21569_().m_24901_();
        mob.m_20334_(dx / dist * 0.56D, 0.24D, dz / dist * 0.56D);
        mob.f_19864_ = true;
    }

    /**
     * Prefers the last bridge direction, so the mob leaves along the bridge it built. Otherwise it
     * converts m_146908_ from degrees (0.017453292 is pi/180) into the unit vector (-sin, 0, cos).
     */
    private static Vec3 fallbackJumpDirection(PathfinderMob mob, BuildMemory memory) {
        if (memory.lastBridgeDirection != null) {
            return Vec3.m_82528_(memory.lastBridgeDirection.m_122436_()).m_82541_();
        }
        float yaw = mob.m_146908_() * 0.017453292F;
        return new Vec3(-Math.sin(yaw), 0.0D, Math.cos(yaw)).m_82541_();
    }

    /**
     * Only pillaring uses the fixed 80 value, written through both m_146926_ and f_19860_;
     * bridging holds the item without it.
     */
    private static void holdBuildItemAndLookDown(PathfinderMob mob) {
        holdBuildItem(mob);
        mob.m_146926_(80.0F);
        mob.f_19860_ = 80.0F;
    }

    /**
     * Replaces the main-hand stack only when it is not already Items.f_42594_, so calls on every
     * update do not keep creating stacks.
     */
    private static void holdBuildItem(PathfinderMob mob) {
        if (!mob.m_21205_().m_150930_(Items.f_42594_)) {
            mob.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42594_));
        }
    }

    /**
     * Empties the main hand only when it holds Items.f_42594_, leaving any other held item alone.
     */
    private static void clearBuildItem(PathfinderMob mob) {
        if (mob.m_21205_().m_150930_(Items.f_42594_)) {
            mob.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        }
    }

    /**
     * A cell accepts a block when it passes m_247087_ or m_60795_, or holds a fluid failing
     * m_76178_, so blocks can go into fluids.
     */
    private static boolean canPlaceSupport(ServerLevel level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        return state.m_247087_() || state.m_60795_() || !state.m_60819_().m_76178_();
    }

    /**
     * Open means m_60795_ or m_247087_; unlike canWalkAt this does not check whether the position
     * is loaded.
     */
    private static boolean canStandIn(ServerLevel level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        return state.m_60795_() || state.m_247087_();
    }

    /**
     * Leaves unloaded, already open, or negative-m_60800_ blocks in place; any other block is
     * destroyed through m_46961_ with true.
     */
    private static void clearHeadroomForBuild(ServerLevel level, BlockPos pos) {
        if (!level.m_46749_(pos)) {
            return;
        }
        BlockState state = level.m_8055_(pos);
        if (state.m_60795_() || state.m_247087_()) {
            return;
        }
        if (state.m_60800_(level, pos) < 0.0F) {
            return;
        }
        level.m_46961_(pos, true);
    }

    /**
     * Scans 2 cells ahead on the major axis, from foot level up 3 (8 positions). It breaks every
     * isBlockingBody block except three excluded block types, with a sound for each. Returns true
     * if anything broke, and false for a zero offset.
     */
    public static boolean breakBlockingObstacleToward(ServerLevel level, PathfinderMob mob, double dx, double dz) {
        if (dx * dx + dz * dz < 0.0001D) {
            return false;
        }

        Direction direction = horizontalDirection(dx, dz);
        BlockPos feet = mob.m_20183_();
        boolean broken = false;

        for (int forward = 1; forward <= 2; forward++) {
            BlockPos front = feet.m_5484_(direction, forward);
            for (int up = 0; up <= 3; up++) {
                BlockPos pos = front.m_6630_(up);
                if (!level.m_46749_(pos)) {
                    continue;
                }
                BlockState state = level.m_8055_(pos);
                if (!isBlockingBody(level, pos, state)) {
                    continue;
                }
                if (state.m_60713_(Blocks.f_50752_) || state.m_60713_(Blocks.f_50375_) || state.m_60713_(Blocks.f_50272_)) {
                    continue;
                }
                level.m_46961_(pos, true);
                level.m_5594_(null, pos, SoundEvents.f_12442_, SoundSource.BLOCKS, 0.9F,
                        0.75F + mob.m_217043_().m_188501_() * 0.25F);
                broken = true;
            }
        }
        return broken;
    }

    /**
     * Picks the axis with the larger magnitude, with ties going to Z; a zero component on that
     * axis yields WEST or NORTH. dx=-3, dz=2 gives WEST.
     */
    private static Direction horizontalDirection(double dx, double dz) {
        if (Math.abs(dx) > Math.abs(dz)) {
            return dx > 0.0D ? Direction.EAST : Direction.WEST;
        }
        return dz > 0.0D ? Direction.SOUTH : Direction.NORTH;
    }

    /**
     * The reverse choice, with ties going to X, so the two methods never return the same axis:
     * dx=-3, dz=2 gives SOUTH.
     */
    private static Direction minorHorizontalDirection(double dx, double dz) {
        if (Math.abs(dx) <= Math.abs(dz)) {
            return dx > 0.0D ? Direction.EAST : Direction.WEST;
        }
        return dz > 0.0D ? Direction.SOUTH : Direction.NORTH;
    }

    /**
     * Stores the major axis as lastBridgeDirection, which fallbackJumpDirection uses when jumping
     * off the bridge.
     */
    private static Direction chooseBridgeDirection(double dx, double dz, BuildMemory memory) {
        Direction major = horizontalDirection(dx, dz);
        memory.bridgeStep++;
        memory.lastBridgeDirection = major;
        return major;
    }

    /**
     * Tries the minor axis first, then m_122427_, m_122428_ and m_122424_ of the blocked
     * direction, taking the first with open feet and head cells. If none qualifies it returns
     * blocked, which the caller's recheck rejects.
     */
    private static Direction chooseFallbackDirection(ServerLevel level, BlockPos feet, Direction blocked, double dx, double dz) {
        Direction[] candidates = {
                minorHorizontalDirection(dx, dz),
                blocked.m_122427_(),
                blocked.m_122428_(),
                blocked.m_122424_()
        };

        for (Direction candidate : candidates) {
            BlockPos nextFeet = feet.m_121945_(candidate);
            if (canStandIn(level, nextFeet) && canStandIn(level, nextFeet.m_7494_())) {
                return candidate;
            }
        }
        return blocked;
    }

    /**
     * Before placing, it drops this dimension's loaded entries whose block is no longer
     * Blocks.f_50652_, so mined or replaced blocks stop counting as built. Entries in other
     * dimensions or unloaded positions stay.
     */
    private static void placeBuildBlock(ServerLevel level, BlockPos pos) {
        BUILT_BLOCKS.removeIf(block -> block.dimension() == level.m_46472_() && level.m_46749_(block.pos())
                && !level.m_8055_(block.pos()).m_60713_(Blocks.f_50652_));
        level.m_7731_(pos, Blocks.f_50652_.m_49966_(), 3);
        BUILT_BLOCKS.add(new BuildBlock(level.m_46472_(), pos.m_7949_()));
    }

    /**
     * Builds a fresh path to the player on each call. A null result counts as unusable; otherwise
     * m_77403_ decides.
     */
    private static boolean hasUsableWalkingPath(PathfinderMob mob, ServerPlayer player) {
        Path path = mob.m_21573_().m_6570_(player, 0);
        return path != null && path.m_77403_();
    }

    /**
     * True only when both the cell ahead and the one above it block the body; a one-high block or
     * an unloaded cell counts as no obstacle.
     */
    private static boolean hasTwoBlockObstacleToward(ServerLevel level, PathfinderMob mob, double dx, double dz) {
        if (dx * dx + dz * dz < 0.0001D) {
            return false;
        }

        Direction direction = horizontalDirection(dx, dz);
        BlockPos front = mob.m_20183_().m_121945_(direction);
        if (!level.m_46749_(front)) {
            return false;
        }

        BlockState feet = level.m_8055_(front);
        BlockState head = level.m_8055_(front.m_7494_());
        return isBlockingBody(level, front, feet) && isBlockingBody(level, front.m_7494_(), head);
    }

    /**
     * Requires a state failing m_60795_ and m_247087_, passing m_280296_, and with m_60800_ not
     * negative. Breaking only uses this test, so negative-m_60800_ blocks are never broken by
     * breakBlockingObstacleToward.
     */
    private static boolean isBlockingBody(ServerLevel level, BlockPos pos, BlockState state) {
        return !state.m_60795_()
                && !state.m_247087_()
                && state.m_280296_()
                && state.m_60800_(level, pos) >= 0.0F;
    }

    /**
     * Both the current block type and a recorded entry are required, so a same-type block placed
     * by anything else does not count.
     */
    private static boolean isBuiltBlock(ServerLevel level, BlockPos pos) {
        return level.m_8055_(pos).m_60713_(Blocks.f_50652_) && BUILT_BLOCKS.contains(new BuildBlock(level.m_46472_(), pos.m_7949_()));
    }

    private static BuildMemory memoryFor(PathfinderMob mob) {
        return BUILD_MEMORY.computeIfAbsent(mob, BuildMemory::new);
    }

    /**
     * Record equality over dimension and position makes the HashSet lookups in isBuiltBlock match
     * newly built keys.
     */
    private record BuildBlock(ResourceKey<Level> dimension, BlockPos pos) {
    }

    /**
     * Per-mob state, updated once per tryPillarUpToPlayer call through updateStuck.
     */
    private static final class BuildMemory {
        private BlockPos lastPos;
        private int stillTicks;
        /**
         * Ranges 0 to 40; tryPillarUpToPlayer compares it with 12, 22 and 30.
         */
        private int stuckTicks;
        private int bridgeStep;
        /**
         * f_19797_ value up to which shouldIgnoreBuildFallDamage returns true.
         */
        private int fallProtectionUntil;
        /**
         * f_19797_ value before which tryJumpSmallGapTowardPlayer refuses another gap jump.
         */
        private int nextGapJumpTick;
        private Direction lastBridgeDirection;

        private BuildMemory(PathfinderMob mob) {
            this.lastPos = mob.m_20183_();
        }

        /**
         * Counts consecutive calls at the same block position with velocity m_165925_ below 0.003.
         * From the 10th still call on, each adds 1 to stuckTicks (cap 40), so 25 still calls from
         * zero give 16. Any movement resets stillTicks and takes 2 off stuckTicks (floor 0).
         */
        private void updateStuck(PathfinderMob mob) {
            BlockPos pos = mob.m_20183_();
            if (pos.equals(this.lastPos) && mob.m_20184_().m_165925_() < 0.003D) {
                this.stillTicks++;
            } else {
                this.stillTicks = 0;
                this.stuckTicks = Math.max(0, this.stuckTicks - 2);
                this.lastPos = pos;
            }
            if (this.stillTicks >= 10) {
                this.stuckTicks = Math.min(40, this.stuckTicks + 1);
            }
        }
    }
}
