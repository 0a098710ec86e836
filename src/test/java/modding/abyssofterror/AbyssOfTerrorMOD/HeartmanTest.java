/*
 * Checks the heartman encounter on the flat overworld: it stays in place and cannot be hurt while
 * watching, then charges through a door it opens, kills the other player and leaves, with its
 * sounds in order and the screen going from white to black.
 */
package modding.abyssofterror.AbyssOfTerrorMOD;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import modding.abyssofterror.AbyssOfTerrorMOD.entity.HeartmanEntity;
import modding.abyssofterror.AbyssOfTerrorMOD.registry.ModEntities;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;

class HeartmanTest {
    /**
     * Compared as printed text, so it must match the host's sound output exactly.
     */
    static final String BYE = "[sound] abyssofterror:bye";

    /**
     * Places a heartman at x 0.5 and y -60, on the flat ground where the players start.
     */
    static HeartmanEntity spawn(ServerLevel w, double z) {
        HeartmanEntity h = ModEntities.HEARTMAN.get().m_20615_(w);
        h.m_6021_(0.5, -60, z);
        w.m_7967_(h);
        return h;
    }

    @Test
    void chargesAfterGazeThenKillsAndLeaves() {
        ServerPlayer p = Game.player(), o = Main.join("Other");
        ServerLevel w = p.m_284548_();
        // The player is 61 blocks from the heartman on z, and the door at z 10 lies between them.
        p.m_6021_(0.5, -60, -40.5);
        BlockPos door = new BlockPos(0, -60, 10);
        HeartmanEntity h = spawn(w, 20.5);
        Game.ticks(1);
        // After one tick the top-left pixel is opaque white; getRGB includes alpha, hence eight F
        // digits.
        assertEquals(0xFFFFFFFF, Main.lastFrame.getRGB(0, 0));
        assertEquals(180, Math.abs(h.m_146908_()), 1e-3);
        // A hit of 100 from the other player must be refused.
        assertFalse(h.m_6469_(o.m_269291_().m_269075_(o), 100));
        Game.ticks(58);
        // After 59 ticks in all, it still has not moved along z.
        assertEquals(20.5, h.m_20189_(), 1e-9);
        // The charge happens inside this capture: 2 ticks, then a door at (0, -60..-59, 10) with
        // f_50705_ on both sides, then 78 ticks to cross it.
        String out = Game.output(() -> {
            Game.ticks(2);
            for (int x = -1; x <= 1; x++) {
                w.m_7731_(new BlockPos(x, -60, 10), x == 0 ? Blocks.f_50154_.m_49966_() : Blocks.f_50705_.m_49966_(), 3);
                w.m_7731_(new BlockPos(x, -59, 10), x == 0 ? Blocks.f_50154_.m_49966_().m_61124_(DoorBlock.f_52730_, DoubleBlockHalf.UPPER) : Blocks.f_50705_.m_49966_(), 3);
            }
            Game.ticks(78);
        });
        int see = out.indexOf("abyssofterror:nightmare_chase_see"), bye = out.indexOf(BYE);
        // The chase sound must come before the single bye, and bye must come before the kill line
        // for Other.
        assertTrue(see >= 0 && see < bye && bye == out.lastIndexOf(BYE) && bye < out.indexOf("mode=0 (kill) to player Other"));
        // Afterwards Other fails the alive check, the heartman is removed, and both door halves
        // must have their open property set.
        assertTrue(!o.m_6084_() && h.m_213877_() && w.m_8055_(door).m_61143_(BlockStateProperties.f_61446_)
                && w.m_8055_(door.m_7494_()).m_61143_(BlockStateProperties.f_61446_));
        // The top-left pixel ends opaque black.
        assertEquals(0xFF000000, Main.lastFrame.getRGB(0, 0));
    }
}
