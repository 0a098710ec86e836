// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.block.FenceGateBlock (see README).
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import net.minecraft.world.level.block.state.properties.BlockStateProperties;


public class FenceGateBlock extends Block {

    public FenceGateBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Only open exists; Minecraft's gate also has facing, powered, in_wall.
        m_49959_(new BlockState(this, Map.of(BlockStateProperties.f_61446_, false)));
    }

    @Override
    public boolean isFullBlock() {
        return false;
    }
}
