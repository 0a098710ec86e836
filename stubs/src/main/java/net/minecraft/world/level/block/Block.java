// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.block.Block (see README).
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour implements ItemLike {
    private static final List<BlockState> STATE_IDS = new ArrayList<>();
    private BlockState defaultState = new BlockState(this, Map.of());

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
    }

    protected final void m_49959_(BlockState state) {
        this.defaultState = state;
    }

    public final BlockState m_49966_() {
        return defaultState;
    }

    /**
     * Unknown states get added here; the game returns 0.
     */
    public static int m_49956_(BlockState state) {
        if (!STATE_IDS.contains(state)) {
            STATE_IDS.add(state);
        }
        return STATE_IDS.indexOf(state);
    }

    public static BlockState m_49803_(int id) {
        return STATE_IDS.get(id);
    }

    public boolean isFullBlock() {
        return this != Blocks.f_50087_;
    }

    @Override
    public Item m_5456_() {
        // Null without a block item; the game gives air.
        return Item.f_41373_.get(this);
    }
}
