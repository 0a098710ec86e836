// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.block.TrapDoorBlock (see README).
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;


public class TrapDoorBlock extends Block {

    public TrapDoorBlock(BlockBehaviour.Properties properties, BlockSetType type) {
        super(properties);
        // Only open exists; Minecraft's trapdoor also has facing, half, powered, waterlogged.
        m_49959_(new BlockState(this, Map.of(BlockStateProperties.f_61446_, false)));
    }

    @Override
    public boolean isFullBlock() {
        return false;
    }
}
