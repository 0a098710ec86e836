// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.block.StairBlock (see README).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class StairBlock extends Block {
    public StairBlock(BlockState base, BlockBehaviour.Properties properties) {
        // Base state is dropped; Minecraft keeps it.
        super(properties);
    }

    @Override
    public boolean isFullBlock() {
        return false;
    }
}
