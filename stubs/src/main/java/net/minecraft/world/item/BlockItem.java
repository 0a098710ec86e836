// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.BlockItem (see README).
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        // Mapped at construction; the game maps at registration.
        f_41373_.put(block, this);
    }
}
