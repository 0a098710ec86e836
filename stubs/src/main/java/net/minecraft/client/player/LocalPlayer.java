// Stand-in for Minecraft 1.20.1 net.minecraft.client.player.LocalPlayer (see README).
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    public LocalPlayer(ClientLevel level, String name) {
        super(level, name);
    }

    public void setLevel(ClientLevel level) {
        this.level = level;
    }

    @Override
    public boolean m_7500_() {
        return false;
    }
}
