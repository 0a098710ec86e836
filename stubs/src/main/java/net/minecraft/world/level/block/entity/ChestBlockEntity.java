// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.block.entity.ChestBlockEntity (see README).
package net.minecraft.world.level.block.entity;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class ChestBlockEntity extends BlockEntity {
    private final ItemStack[] items = new ItemStack[27];

    public ChestBlockEntity() {
        m_6211_();
    }

    public void m_6211_() {
        Arrays.fill(items, ItemStack.f_41583_);
    }

    public void m_6836_(int slot, ItemStack stack) {
        // Stored as given: no setChanged or count clamp.
        items[slot] = stack;
    }

    public ItemStack m_8020_(int slot) {
        return items[slot];
    }
}
