// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.block.entity.BlockEntity (see README).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;

public abstract class BlockEntity {
    protected final BlockPos worldPosition;

    protected BlockEntity(BlockPos pos) {
        this.worldPosition = pos;
    }
}
