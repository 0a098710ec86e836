// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.block.state.properties.BlockStateProperties (see README).
package net.minecraft.world.level.block.state.properties;

public class BlockStateProperties {
    public static final BooleanProperty f_61446_ = new BooleanProperty("open");
    public static final EnumProperty<DoubleBlockHalf> f_61401_ = new EnumProperty<>("half");
}
