// Stand-in for Minecraft 1.20.1 net.minecraft.client.multiplayer.ClientLevel (see README): mirrors the integrated server's level.
package net.minecraft.client.multiplayer;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel(ServerLevel mirrored) {
        super(mirrored);
    }

    /**
     * Prints the sound's name rather than playing it.
     */
    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch,
            boolean distanceDelay) {
        System.out.println("[sound] " + sound.m_11660_());
    }
}
