/*
 * Drives the black chunk and grass islands features from start to finish on the shared game, then
 * checks that the grassman and the error pig keep their state through a save and load of their
 * tag. Every wait is an exact number of Game ticks, so the counts below are the timing rules of
 * the features, and printed sound names are counted in captured output. The helpers is and at
 * compare world blocks and positions as plain values or text.
 */
package modding.abyssofterror.AbyssOfTerrorMOD;

import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import modding.abyssofterror.AbyssOfTerrorMOD.entity.ErrorPigEntity;
import modding.abyssofterror.AbyssOfTerrorMOD.entity.GrassmanEntity;
import modding.abyssofterror.AbyssOfTerrorMOD.events.BlackChunkWorldData;
import modding.abyssofterror.AbyssOfTerrorMOD.registry.ModEntities;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.ChestBlockEntity;

class GrassIslandsTest {
    static boolean is(Level w, int x, int y, int z, Block b) {
        return w.m_8055_(new BlockPos(x, y, z)).m_60713_(b);
    }

    /**
     * The three values are joined with spaces and compared as whole strings, so exact double text
     * such as 81.0 or 1.7000000000000002 matters.
     */
    static String at(Entity e) {
        return e.m_20185_() + " " + e.m_20186_() + " " + e.m_20189_();
    }

    @Test
    void blackChunkLeadsToGrassIslandsAndErrorPigLeadsBack() {
        // A spectator joins alongside a second player, so the test can show that the trip takes
        // the other player but leaves the spectator in the overworld.
        ServerPlayer p = Game.player(), o = Main.join("Other"), ghost = Main.join("Ghost");
        ghost.m_143403_(GameType.SPECTATOR);
        Game.ticks(1);
        var ow = Main.server.m_129880_(Level.f_46428_);
        var gi = Main.server.m_129880_(abyssofterror.GRASS_ISLANDS_DIMENSION);
        // x and z are the block corner of chunk (-18, 14), since chunks are 16 blocks wide; the
        // chunk's corners at -59, -63 and -64 are checked before anyone enters.
        int x = -18 * 16, z = 14 * 16;
        assertTrue(is(ow, x + 15, -59, z + 15, f_50505_) && is(ow, x, -63, z, f_50505_) && is(ow, x, -64, z, f_50752_));
        p.m_6021_(x + 0.5, -58, z + 0.5);
        Game.ticks(1);
        // One tick after the player is placed inside the chunk, both players stand side by side at
        // 81 in the islands level, 1 apart on x.
        assertEquals("-0.5 81.0 -0.5 0.5 81.0 -0.5", at(p) + " " + at(o));
        assertTrue(p.m_9236_() == gi && o.m_9236_() == gi && ghost.m_9236_() == ow);
        assertTrue(is(ow, x, -61, z, f_50440_) && is(ow, x, -59, z, f_50016_));
        // The overworld's saved data under abyssofterror_black_chunks is written out to a fresh
        // tag, and its Disabled flag must read true once the chunk has been entered.
        assertTrue(ow.m_8895_().m_164861_(BlackChunkWorldData::load, BlackChunkWorldData::new, "abyssofterror_black_chunks")
                .m_7176_(new CompoundTag()).m_128471_("Disabled"));
        Game.ticks(1);
        // The island is built by the following tick: blocks at (±36, 80, 36) are present, but
        // nothing is at (-54, 80, -54).
        assertTrue(is(gi, 3, 80, 3, f_50440_) && is(gi, 3, 75, 3, f_50493_) && is(gi, 0, 81, 0, f_50081_) && is(gi, -36, 80, 36, f_50440_)
                && is(gi, 36, 80, 36, f_50440_) && !is(gi, -54, 80, -54, f_50440_));
        assertEquals(10, ((ChestBlockEntity) gi.m_7702_(new BlockPos(2, 81, -2))).m_8020_(0).m_41613_());
        // Placed at y 50, below the island, with f_19789_ at 30. Three ticks later the player must
        // be back at the island spawn, and the value read after the position must be 20.0.
        p.m_6021_(0.5, 50, 0.5);
        p.f_19789_ = 30;
        Game.ticks(3);
        assertEquals("-0.5 81.0 -0.5 20.0", at(p) + " " + p.m_21223_());

        p.getPersistentData().m_128405_("AOTGrassmanTimer", 0);
        // A timer of 0 makes the event fire on the next tick; splitting on stevescreamer gives one
        // more piece than there are matches, so exactly two occurrences must be printed.
        assertEquals(2, Game.output(() -> Game.ticks(1)).split("stevescreamer").length - 1);
        var g = gi.m_45976_(GrassmanEntity.class, p.m_20191_().m_82400_(64)).get(0);
        // The grassman stands 2.2 blocks along z from the player (1.7 against -0.5). The absolute
        // value of 180 accepts either sign of the angle.
        assertEquals("-0.5 81.0 1.7000000000000002 180.0", at(g) + " " + Math.abs(g.m_146908_()));
        assertFalse(g.m_6469_(p.m_269291_().m_269075_(p), 100));
        // With the one tick above, it has lived 20 ticks at this point and must be removed.
        Game.ticks(19);
        assertTrue(g.m_213877_());

        p.getPersistentData().m_128405_("AOTErrorPigTimer", 0);
        // 63 ticks with the timer at 0 must print pig123 exactly twice (split yields 3 parts), and
        // pig123 must come before pig124.
        String out = Game.output(() -> Game.ticks(63));
        var pig = gi.m_45976_(ErrorPigEntity.class, p.m_20191_().m_82400_(64)).get(0);
        assertTrue(gi.m_8055_(pig.m_20183_().m_6625_(4)).m_60713_(f_50440_));
        // The pig's position in units of 18 must be one step from the origin on exactly one axis:
        // x 18 and z 0 gives 1 + 0 = 1, while x 18 and z 18 gives 2 and fails.
        assertEquals(1, Math.abs(Math.round(pig.m_20185_() / 18)) + Math.abs(Math.round(pig.m_20189_() / 18)), at(pig));
        assertTrue(pig.m_20186_() != 84 && Math.abs(pig.m_20186_() - 84) < 1.5);
        assertTrue(out.split("pig123").length == 3 && out.indexOf("pig123") < out.indexOf("pig124"));
        // Hitting the pig returns both players to the centre of the black chunk at y -60, still 1
        // apart on x, back in the overworld.
        pig.m_6469_(p.m_269291_().m_269075_(p), 100);
        assertEquals((x + 0.5) + " -60.0 " + (z + 0.5) + " 0.5 -60.0 0.5", at(p) + " " + at(o));
        assertTrue(p.m_9236_() == ow && o.m_9236_() == ow);
        Game.ticks(2);
        // Two ticks after the return, the block at (x, -61, z) must still be f_50440_.
        assertTrue(is(ow, x, -61, z, f_50440_));
    }

    @Test
    void grassmanAndErrorPigKeepTheirStateThroughTheirTag() {
        // Checks that both timers survive a reload: the grassman gets 5 ticks before the reload
        // and 15 after it, which adds up to the same 20-tick life as in the first test.
        ServerPlayer p = Game.player();
        var w = p.m_284548_();
        var g = grassman(p);
        var pig = ModEntities.ERROR_PIG.get().m_20615_(w);
        pig.setTargetPlayer(p);
        w.m_7967_(pig);
        Game.ticks(5);
        var g2 = reload(g, ModEntities.GRASSMAN.get().m_20615_(w));
        var pig2 = reload(pig, ModEntities.ERROR_PIG.get().m_20615_(w));
        // The reloaded grassman must print nothing and still be present after 14 more ticks, then
        // be gone on the 15th.
        assertTrue(Game.output(() -> Game.ticks(14)).isEmpty() && !g2.m_213877_());
        Game.ticks(1);
        assertTrue(g2.m_213877_());
        String out = Game.output(() -> Game.ticks(43));
        // Within 43 ticks after the reload the pig reaches pig124 without printing pig123 again,
        // so its stage comes back from the tag.
        assertTrue(out.contains("pig124") && !out.contains("pig123"));
        pig2.m_146870_();
        g = grassman(p);
        // A single tick in spectator mode must make a newly spawned grassman vanish; survival mode
        // is restored so later tests start from it.
        p.m_143403_(GameType.SPECTATOR);
        Game.ticks(1);
        p.m_143403_(GameType.SURVIVAL);
        assertTrue(g.m_213877_());
    }

    static GrassmanEntity grassman(ServerPlayer p) {
        GrassmanEntity g = ModEntities.GRASSMAN.get().m_20615_(p.m_9236_());
        g.setTargetPlayer(p);
        p.m_9236_().m_7967_(g);
        return g;
    }

    /**
     * Copies an entity's state into a fresh one through a tag. The old entity is removed before
     * the new one is added, so the level holds only one copy, and the new one is returned.
     */
    static <T extends Entity> T reload(Entity from, T to) {
        CompoundTag tag = new CompoundTag();
        from.m_7380_(tag);
        from.m_146870_();
        to.m_7378_(tag);
        from.m_9236_().m_7967_(to);
        return to;
    }
}
