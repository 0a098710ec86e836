/*
 * Tests the static pathing helpers of MonsterAiHelper on noice mobs in the flat overworld:
 * pillaring up to the player and jumping off, the build memory that excuses fall damage and is
 * dropped for removed mobs, breaking a wall, jumping or bridging a trench, and opening doors
 * nearby. Each test works in its own x column (0, 20, 40, 60, 80, 100, 120), because blocks and
 * mobs stay in the shared world.
 */
package modding.abyssofterror.AbyssOfTerrorMOD;

import static modding.abyssofterror.AbyssOfTerrorMOD.entity.MonsterAiHelper.*;
import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import org.junit.jupiter.api.Test;

import modding.abyssofterror.AbyssOfTerrorMOD.entity.MonsterAiHelper;
import modding.abyssofterror.AbyssOfTerrorMOD.entity.NoiceEntity;
import modding.abyssofterror.AbyssOfTerrorMOD.registry.ModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

class MonsterAiHelperTest {
    /**
     * JUnit makes a new instance for each test, so these are read again each time from the shared
     * player.
     */
    final ServerPlayer p = Game.player();
    final ServerLevel w = p.m_284548_();

    /**
     * Spawns a noice at x + 0.5, -60, 0.5 and runs 2 ticks before returning it.
     */
    NoiceEntity mob(int x) {
        NoiceEntity m = ModEntities.NOICE.get().m_20615_(w);
        m.m_6021_(x + 0.5, -60, 0.5);
        w.m_7967_(m);
        Game.ticks(2);
        return m;
    }

    void set(Block b, int x, int y, int z) {
        w.m_7731_(new BlockPos(x, y, z), b.m_49966_(), 3);
    }

    boolean is(Block b, int x, int y, int z) {
        return w.m_8055_(new BlockPos(x, y, z)).m_60713_(b);
    }

    boolean holds(NoiceEntity m) {
        return m.m_21205_().m_150930_(Items.f_42594_);
    }

    /**
     * Clears a trench three wide (x-1 to x+1) from z 1 to toZ, going down depth blocks from y -61;
     * gap(60, 2, 3) empties y -61, -62 and -63 at z 1 and 2.
     */
    void gap(int x, int toZ, int depth) {
        for (int i = x - 1; i <= x + 1; i++) for (int z = 1; z <= toZ; z++) for (int y = -61; y > -61 - depth; y--) set(f_50016_, i, y, z);
    }

    /**
     * Each step first offers the mob tryPillarUpToPlayer. Only when that declines and m_20096_ is
     * true is the mob pushed straight toward the player at 0.2, then one game tick runs.
     */
    void ticks(NoiceEntity m, int n) {
        for (int i = 0; i < n; i++) {
            if (!tryPillarUpToPlayer(m, w, p) && m.m_20096_()) moveDirectly(m, p.m_20185_(), p.m_20189_(), 0.2);
            Game.ticks(1);
        }
    }

    @Test
    void pillarsUpUnderPlayerThenJumpsOffTowardThem() {
        // The player stands on a block at y -57 across a one-deep gap. After 6 steps the mob holds
        // f_42594_ and has placed f_50652_ at (0, -60, 0), its own column.
        NoiceEntity m = mob(0);
        gap(0, 1, 1);
        set(f_50493_, 0, -57, 1);
        p.m_6021_(0.5, -56, 1.5);
        ticks(m, 6);
        assertTrue(holds(m) && is(f_50652_, 0, -60, 0));
        ticks(m, 40);
        // After 40 more steps the helper declines, the item is gone, and the mob sits at y -57,
        // level with the player's block.
        assertFalse(tryPillarUpToPlayer(m, w, p) || holds(m));
        assertEquals(-57, m.m_20186_());
        p.m_6021_(0.5, -60, 5.5);
        set(f_50016_, 0, -57, 1);
        // With the player 4 blocks further on and the block in front removed, the helper jumps the
        // mob off with more than 0.5 velocity along z.
        assertTrue(tryPillarUpToPlayer(m, w, p) && m.m_20184_().f_82481_ > 0.5);
        Game.ticks(20);
        var fall = m.m_269291_().m_268989_();
        // After landing, only the m_268989_ source is excused, and only while the build memory
        // lasts; forgetting it ends the excuse.
        assertTrue(m.m_20096_() && shouldIgnoreBuildFallDamage(m, fall));
        assertFalse(shouldIgnoreBuildFallDamage(m, m.m_269291_().m_269425_()));
        forgetBuildMemory(m);
        assertFalse(shouldIgnoreBuildFallDamage(m, fall));
        set(f_50493_, 0, -60, 0);
        m.m_6021_(0.5, -59, 0.5);
        // Standing on a new block at (0, -60, 0) does not bring the excuse back.
        assertFalse(shouldIgnoreBuildFallDamage(m, fall));
    }

    @Test
    void dropsTheBuildMemoryOfAMobThatIsGone() throws Exception {
        // Reads the private BUILD_MEMORY map by reflection, so renaming that field breaks this
        // test.
        var field = MonsterAiHelper.class.getDeclaredField("BUILD_MEMORY");
        field.setAccessible(true);
        Map<?, ?> memory = (Map<?, ?>) field.get(null);
        NoiceEntity m = mob(120);
        tryPillarUpToPlayer(m, w, p);
        int size = memory.size();
        m.m_146870_();
        m = null;
        // The map loses the entry only after the removed mob is garbage collected, so the loop
        // gives gc up to 50 tries 20 ms apart, about a second. Clearing m drops this test's own
        // reference.
        for (int i = 0; i < 50 && memory.size() == size; i++) {
            System.gc();
            Thread.sleep(20);
        }
        assertEquals(size - 1, memory.size());
    }

    @Test
    void breaksTwoHighWallButNotBedrock() {
        // A two-high wall of f_50493_ at x 20 must be broken, so the helper acts and both blocks
        // go. The same wall of f_50752_ at x 40 makes the helper decline, and the wall stays.
        for (Block b : new Block[] {f_50493_, f_50752_}) {
            int x = b == f_50752_ ? 40 : 20;
            NoiceEntity m = mob(x);
            set(b, x, -60, 1);
            set(b, x, -59, 1);
            p.m_6021_(x + 0.5, -60, 4.5);
            assertEquals(b != f_50752_, tryPillarUpToPlayer(m, w, p));
            assertEquals(b == f_50752_, is(b, x, -60, 1) || is(b, x, -59, 1));
        }
    }

    @Test
    void jumpsSmallGapAndBridgesWideOne() {
        NoiceEntity m = mob(60);
        gap(60, 2, 3);
        p.m_6021_(60.5, -60, 5.5);
        assertTrue(tryPillarUpToPlayer(m, w, p));
        // Over a two-wide trench the helper jumps rather than bridges, with the exact velocity
        // 0.0, 0.42, 0.73 compared as text.
        assertEquals("0.0 0.42 0.73", m.m_20184_().f_82479_ + " " + m.m_20184_().f_82480_ + " " + m.m_20184_().f_82481_);
        m = mob(80);
        gap(80, 6, 3);
        p.m_6021_(80.5, -60, 9.5);
        ticks(m, 80);
        // A six-wide trench is too wide to jump: blocks appear at z 1 and z 3 on y -61, and the
        // mob ends past z 7 back on the surface at y -60.
        assertTrue(is(f_50652_, 80, -61, 1) && is(f_50652_, 80, -61, 3) && m.m_20189_() > 7 && m.m_20186_() == -60);
    }

    @Test
    void opensDoorsTrapdoorsAndGatesWithinRadius() {
        NoiceEntity m = mob(100);
        set(f_50154_, 102, -60, 0);
        set(f_50216_, 98, -59, 2);
        set(f_50192_, 100, -60, -2);
        set(f_50154_, 103, -60, 0);
        // Radius 2 reaches offsets of 2 on each axis, including the gate at (-2, +1, +2). The door
        // 3 blocks away on x stays shut.
        openNearbyObstacles(m, w, 2);
        assertTrue(open(102, -60, 0) && open(98, -59, 2) && open(100, -60, -2) && !open(103, -60, 0));
    }

    boolean open(int x, int y, int z) {
        return w.m_8055_(new BlockPos(x, y, z)).m_61143_(BlockStateProperties.f_61446_);
    }
}
