// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.material.Fluid (see README).
package net.minecraft.world.level.material;

public class Fluid {
}
