// Stand-in for Minecraft 1.20.1 net.minecraft.client.User (see README).
package net.minecraft.client;

public record User(String m_92546_) {
}
