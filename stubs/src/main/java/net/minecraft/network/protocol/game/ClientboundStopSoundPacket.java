// Stand-in for Minecraft 1.20.1 net.minecraft.network.protocol.game.ClientboundStopSoundPacket (see README).
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;

public record ClientboundStopSoundPacket(ResourceLocation name, SoundSource source) implements Packet<Object> {
    @Override
    public String toString() {
        return "[stop sounds] " + source;
    }
}
