/*
 * Checks the world stillness event on the shared game: the event stops music, ambient and neutral
 * sounds, leaves a nearby walker and the other player still, and plays one stone step behind the
 * player 70 ticks later, while a distant walker keeps moving.
 */
package modding.abyssofterror.AbyssOfTerrorMOD;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import modding.abyssofterror.AbyssOfTerrorMOD.entity.NoiceEntity;
import modding.abyssofterror.AbyssOfTerrorMOD.registry.ModEntities;
import net.minecraft.client.main.Main;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

class WorldStillnessTest {
    @Test
    void stillnessStopsSoundsFreezesLivingAndStepsBehindPlayer() {
        ServerPlayer p = Game.player(), o = Main.join("Other");
        // The other player starts facing 90 so the later 0.0 shows that its angle was reset.
        o.m_7678_(0.5, -60, -3.5, 90, 0);
        // m walks from z 5.5 toward 40 near the player; far starts at -30.5 and walks toward -60.
        NoiceEntity m = walker(p, 5.5, 40), far = walker(p, -30.5, -60);
        Game.ticks(3);
        double z = m.m_20189_(), farZ = far.m_20189_();
        assertTrue(z > 6);
        // the 6 to 12 minute wait, as the player's checks every 20 ticks see it
        String out = Game.output(() -> {
            for (int i = 0; i < 800 && !m.m_21573_().m_26571_(); i++) {
                // f_19797_ is reset before every post so that each END event falls on a 20-tick
                // check; the loop stops early once m_26571_ turns true.
                p.f_19797_ = 0;
                MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
            }
        });
        assertTrue(out.contains("[stop sounds] MUSIC") && out.contains("[stop sounds] AMBIENT") && out.contains("[stop sounds] NEUTRAL"));
        // The step must be silent for 69 ticks and be heard on the 70th.
        assertFalse(Game.output(() -> Game.ticks(69)).contains("stone.step"));
        assertTrue(Game.output(() -> Game.ticks(1)).contains("[sound] minecraft:block.stone.step"));
        // m has not moved along z since the wait, and both of the other values read 0.0.
        assertEquals(z + " 0.0 0.0", m.m_20189_() + " " + m.m_6080_() + " " + o.m_146908_());
        // far keeps walking, ending more than 20 blocks further along -z.
        assertTrue(far.m_20189_() < farZ - 20);
    }

    static NoiceEntity walker(ServerPlayer p, double z, double toZ) {
        NoiceEntity m = ModEntities.NOICE.get().m_20615_(p.m_284548_());
        m.m_6021_(0.5, -60, z);
        p.m_284548_().m_7967_(m);
        m.m_21573_().m_26519_(0.5, -60, toZ, 1);
        return m;
    }
}
