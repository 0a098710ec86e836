// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.levelgen.Heightmap (see README).
package net.minecraft.world.level.levelgen;

public class Heightmap {
    public enum Types {
        WORLD_SURFACE, MOTION_BLOCKING_NO_LEAVES
    }
}
