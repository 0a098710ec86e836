// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.block.DoorBlock (see README).
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class DoorBlock extends Block {
    public static final EnumProperty<DoubleBlockHalf> f_52730_ = BlockStateProperties.f_61401_;
    public DoorBlock(BlockBehaviour.Properties properties, BlockSetType type) {
        super(properties);
        // Only open and half exist, unlike Minecraft's door, which also carries facing, hinge and
        // powered.
        m_49959_(new BlockState(this, Map.of(BlockStateProperties.f_61446_, false, f_52730_, DoubleBlockHalf.LOWER)));
    }

    @Override
    public boolean isFullBlock() {
        return false;
    }
}
