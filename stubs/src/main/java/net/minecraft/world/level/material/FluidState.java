// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.material.FluidState (see README).
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;

public record FluidState(TagKey<Fluid> tag) {
    public static final FluidState EMPTY = new FluidState(null);

    public boolean m_76178_() {
        return tag == null;
    }

    public boolean m_205070_(TagKey<Fluid> key) {
        return key.equals(tag);
    }
}
