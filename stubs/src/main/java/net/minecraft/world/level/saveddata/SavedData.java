// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.saveddata.SavedData (see README).
package net.minecraft.world.level.saveddata;

import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
    public abstract CompoundTag m_7176_(CompoundTag tag);

    /**
     * Does nothing here; Minecraft marks the data for saving.
     */
    public void m_77762_() {
    }
}
