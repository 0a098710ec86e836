// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.pathfinder.Path (see README).
package net.minecraft.world.level.pathfinder;

public record Path(boolean m_77403_) {
}
