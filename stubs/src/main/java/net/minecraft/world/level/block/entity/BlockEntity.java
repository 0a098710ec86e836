// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.block.entity.BlockEntity (see README).
package net.minecraft.world.level.block.entity;

public abstract class BlockEntity {
}
