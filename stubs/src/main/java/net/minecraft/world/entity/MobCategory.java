// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.MobCategory (see README).
package net.minecraft.world.entity;

public enum MobCategory {
    MONSTER, CREATURE, AMBIENT, MISC
}
