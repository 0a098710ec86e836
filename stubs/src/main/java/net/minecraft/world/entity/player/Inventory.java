// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.player.Inventory (see README).
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> f_35974_ = new ArrayList<>();

    public boolean m_36054_(ItemStack stack) {
        for (ItemStack held : f_35974_) {
            int room = held.m_41720_().m_41459_() - held.m_41613_();
            if (held.m_150930_(stack.m_41720_()) && room > 0) {
                int moved = Math.min(room, stack.m_41613_());
                held.m_41764_(held.m_41613_() + moved);
                stack.m_41764_(stack.m_41613_() - moved);
            }
        }
        if (!stack.m_41619_()) {
            f_35974_.add(new ItemStack(stack.m_41720_(), stack.m_41613_()));
            stack.m_41764_(0);
        }
        // Always true and the list never fills up, unlike Minecraft, which returns false when the
        // stack doesn't fully fit.
        return true;
    }

    public int m_18947_(Item item) {
        return f_35974_.stream().filter(s -> s.m_150930_(item)).mapToInt(ItemStack::m_41613_).sum();
    }
}
