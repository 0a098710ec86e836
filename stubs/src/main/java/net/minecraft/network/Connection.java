// Stand-in for Minecraft 1.20.1 net.minecraft.network.Connection (see README).
// One player's link: what the server sends reaches that player's client, which prints it.
package net.minecraft.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;

public class Connection {
    public final ServerPlayer player;

    public Connection(ServerPlayer player) {
        this.player = player;
    }

    public void m_129512_(Packet<?> packet) {
        System.out.println(packet);
    }
}
