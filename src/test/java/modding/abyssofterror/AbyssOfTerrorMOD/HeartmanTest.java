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
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

class HeartmanTest {
    static final String BYE = "[sound] abyssofterror:bye";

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
        p.m_6021_(0.5, -60, -40.5);
        BlockPos door = new BlockPos(2, -60, 10);
        w.m_7731_(door, Blocks.f_50154_.m_49966_(), 3);
        HeartmanEntity h = spawn(w, 20.5);
        Game.ticks(1);
        assertEquals(0xFFFFFFFF, Main.lastFrame.getRGB(0, 0));
        assertEquals(180, Math.abs(h.m_146908_()), 1e-3);
        assertFalse(h.m_6469_(o.m_269291_().m_269075_(o), 100));
        Game.ticks(58);
        assertEquals(20.5, h.m_20189_(), 1e-9);
        String out = Game.output(() -> Game.ticks(80));
        int see = out.indexOf("abyssofterror:nightmare_chase_see"), bye = out.indexOf(BYE);
        assertTrue(see >= 0 && see < bye && bye == out.lastIndexOf(BYE) && bye < out.indexOf("mode=0 (kill) to player Other"));
        assertTrue(!o.m_6084_() && h.m_213877_() && w.m_8055_(door).m_61143_(BlockStateProperties.f_61446_));
        assertEquals(0xFF000000, Main.lastFrame.getRGB(0, 0));
    }
}
