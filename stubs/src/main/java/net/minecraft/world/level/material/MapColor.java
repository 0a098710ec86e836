// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.material.MapColor (see README).
package net.minecraft.world.level.material;

public record MapColor(int col) {
    public static final MapColor f_283947_ = new MapColor(0x707070);
    public static final MapColor f_283927_ = new MapColor(0x191919);
}
