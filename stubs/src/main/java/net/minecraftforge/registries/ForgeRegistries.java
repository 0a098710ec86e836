// Stand-in for Forge 47 net.minecraftforge.registries.ForgeRegistries (see README).
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
    /**
     * ALL exists only in this stub, and each registry starts empty, holding none of the vanilla
     * entries that Forge's registries contain.
     */
    public static final Map<ResourceKey<?>, IForgeRegistry<?>> ALL = new LinkedHashMap<>();
    public static final IForgeRegistry<Block> BLOCKS = create("block");
    public static final IForgeRegistry<Item> ITEMS = create("item");
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = create("sound_event");
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = create("entity_type");
    public static final IForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = create(Registries.f_279569_);

    private static <V> IForgeRegistry<V> create(String name) {
        return create(ResourceKey.m_135788_(new ResourceLocation(name)));
    }

    private static <V> IForgeRegistry<V> create(ResourceKey<Registry<V>> key) {
        IForgeRegistry<V> registry = new IForgeRegistry<>(key);
        ALL.put(key, registry);
        return registry;
    }
}
