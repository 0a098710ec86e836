// Stand-in for Minecraft 1.20.1 net.minecraft.network.protocol.game.ClientboundSoundPacket (see README).
package net.minecraft.network.protocol.game;

import net.minecraft.core.Holder;
import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

public record ClientboundSoundPacket(Holder<SoundEvent> sound, SoundSource source, double x, double y, double z,
        float volume, float pitch, long seed) implements Packet<Object> {
    @Override
    public String toString() {
        // Gives a text form for the printing connection; Minecraft's packet defines none.
        return "[sound] " + sound.value().m_11660_();
    }
}
