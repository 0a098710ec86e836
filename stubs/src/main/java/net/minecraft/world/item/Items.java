// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.Items (see README).
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_42460_ = reg("brick", new Item(new Item.Properties()));
    public static final Item f_42594_ = reg("cobblestone", new BlockItem(Blocks.f_50652_, new Item.Properties()));
    public static final Item f_42416_ = reg("iron_ingot", new Item(new Item.Properties()));

    private static Item reg(String name, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
        return item;
    }
}
