package modding.abyssofterror.AbyssOfTerrorMOD.events;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public final class BlackChunkWorldData extends SavedData {

    boolean disabled;

    public static BlackChunkWorldData load(CompoundTag tag) {
        BlackChunkWorldData data = new BlackChunkWorldData();

        data.disabled = tag.m_128471_("Disabled");

        return data;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        tag.m_128379_("Disabled", this.disabled);
        return tag;
    }
}
