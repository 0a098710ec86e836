// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.BlockGetter (see README).
package net.minecraft.world.level;

public interface BlockGetter {
}
