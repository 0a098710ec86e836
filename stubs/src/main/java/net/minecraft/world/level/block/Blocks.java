// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.block.Blocks (see README).
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50016_ = reg("air", new Block(p(0.0F).m_60910_().m_280170_()));
    /**
     * A generic bush here; Minecraft makes grass and fern tall-grass blocks and gives seagrass and
     * tall seagrass their own classes.
     */
    public static final Block f_50034_ = reg("grass", new BushBlock(p(0.0F).m_60910_().m_280170_()));
    public static final Block f_50035_ = reg("fern", new BushBlock(p(0.0F).m_60910_().m_280170_()));
    public static final Block f_50037_ = reg("seagrass", new BushBlock(p(0.0F).m_60910_().m_280170_()));
    public static final Block f_50038_ = reg("tall_seagrass", new BushBlock(p(0.0F).m_60910_().m_280170_()));
    public static final Block f_50058_ = reg("glass", new GlassBlock(p(0.3F).m_60955_()));
    public static final Block f_50078_ = reg("bookshelf", new Block(p(1.5F)));
    /**
     * A plain block here, where Minecraft uses its torch class.
     */
    public static final Block f_50081_ = reg("torch", new Block(p(0.0F).m_60910_()));
    /**
     * A plain block here, where Minecraft uses its chest class; the chest block entity comes from
     * Level's setBlock instead.
     */
    public static final Block f_50087_ = reg("chest", new Block(p(2.5F)));
    /**
     * Plain block; Minecraft uses its crafting table class.
     */
    public static final Block f_50091_ = reg("crafting_table", new Block(p(2.5F)));
    public static final Block f_50108_ = reg("red_wool", new Block(p(0.8F)));
    /**
     * Each dyed glass below is a glass block here, where Minecraft uses its stained-glass class.
     */
    public static final Block f_50147_ = reg("white_stained_glass", new GlassBlock(p(0.3F).m_60955_()));
    public static final Block f_50148_ = reg("orange_stained_glass", new GlassBlock(p(0.3F).m_60955_()));
    public static final Block f_50154_ = reg("oak_door", new DoorBlock(p(3.0F).m_60955_(), BlockSetType.f_271198_));
    public static final Block f_50202_ = reg("magenta_stained_glass", new GlassBlock(p(0.3F).m_60955_()));
    public static final Block f_50203_ = reg("light_blue_stained_glass", new GlassBlock(p(0.3F).m_60955_()));
    public static final Block f_50204_ = reg("yellow_stained_glass", new GlassBlock(p(0.3F).m_60955_()));
    public static final Block f_50205_ = reg("lime_stained_glass", new GlassBlock(p(0.3F).m_60955_()));
    public static final Block f_50206_ = reg("pink_stained_glass", new GlassBlock(p(0.3F).m_60955_()));
    public static final Block f_50207_ = reg("gray_stained_glass", new GlassBlock(p(0.3F).m_60955_()));
    public static final Block f_50208_ = reg("light_gray_stained_glass", new GlassBlock(p(0.3F).m_60955_()));
    public static final Block f_50209_ = reg("cyan_stained_glass", new GlassBlock(p(0.3F).m_60955_()));
    public static final Block f_50210_ = reg("purple_stained_glass", new GlassBlock(p(0.3F).m_60955_()));
    public static final Block f_50211_ = reg("blue_stained_glass", new GlassBlock(p(0.3F).m_60955_()));
    public static final Block f_50212_ = reg("brown_stained_glass", new GlassBlock(p(0.3F).m_60955_()));
    public static final Block f_50213_ = reg("green_stained_glass", new GlassBlock(p(0.3F).m_60955_()));
    public static final Block f_50214_ = reg("red_stained_glass", new GlassBlock(p(0.3F).m_60955_()));
    public static final Block f_50215_ = reg("black_stained_glass", new GlassBlock(p(0.3F).m_60955_()));
    public static final Block f_50216_ = reg("oak_trapdoor", new TrapDoorBlock(p(3.0F).m_60955_(), BlockSetType.f_271198_));
    public static final Block f_50217_ = reg("spruce_trapdoor", new TrapDoorBlock(p(3.0F).m_60955_(), BlockSetType.f_271100_));
    public static final Block f_50218_ = reg("birch_trapdoor", new TrapDoorBlock(p(3.0F).m_60955_(), BlockSetType.f_271387_));
    public static final Block f_50219_ = reg("jungle_trapdoor", new TrapDoorBlock(p(3.0F).m_60955_(), BlockSetType.f_271187_));
    public static final Block f_50220_ = reg("acacia_trapdoor", new TrapDoorBlock(p(3.0F).m_60955_(), BlockSetType.f_271512_));
    public static final Block f_50221_ = reg("dark_oak_trapdoor", new TrapDoorBlock(p(3.0F).m_60955_(), BlockSetType.f_271528_));
    /**
     * Plain block; Minecraft uses its command block class.
     */
    public static final Block f_50272_ = reg("command_block", new Block(p(-1.0F)));
    /**
     * The three anvils are plain blocks here, where Minecraft uses its anvil class.
     */
    public static final Block f_50322_ = reg("anvil", new Block(p(5.0F)));
    public static final Block f_50323_ = reg("chipped_anvil", new Block(p(5.0F)));
    public static final Block f_50324_ = reg("damaged_anvil", new Block(p(5.0F)));
    /**
     * Minecraft makes tall grass and large fern double-plant blocks.
     */
    public static final Block f_50359_ = reg("tall_grass", new BushBlock(p(0.0F).m_60910_().m_280170_()));
    public static final Block f_50360_ = reg("large_fern", new BushBlock(p(0.0F).m_60910_().m_280170_()));
    public static final Block f_50375_ = reg("barrier", new Block(p(-1.0F)));
    public static final Block f_50398_ = reg("oak_slab", new SlabBlock(p(2.0F)));
    public static final Block f_50399_ = reg("spruce_slab", new SlabBlock(p(2.0F)));
    public static final Block f_50400_ = reg("birch_slab", new SlabBlock(p(2.0F)));
    public static final Block f_50401_ = reg("jungle_slab", new SlabBlock(p(2.0F)));
    public static final Block f_50402_ = reg("acacia_slab", new SlabBlock(p(2.0F)));
    public static final Block f_50403_ = reg("dark_oak_slab", new SlabBlock(p(2.0F)));
    /**
     * Plain block; Minecraft uses its grass block class.
     */
    public static final Block f_50440_ = reg("grass_block", new Block(p(0.6F)));
    public static final Block f_50484_ = reg("spruce_door", new DoorBlock(p(3.0F).m_60955_(), BlockSetType.f_271100_));
    public static final Block f_50485_ = reg("birch_door", new DoorBlock(p(3.0F).m_60955_(), BlockSetType.f_271387_));
    public static final Block f_50486_ = reg("jungle_door", new DoorBlock(p(3.0F).m_60955_(), BlockSetType.f_271187_));
    public static final Block f_50487_ = reg("acacia_door", new DoorBlock(p(3.0F).m_60955_(), BlockSetType.f_271512_));
    public static final Block f_50488_ = reg("dark_oak_door", new DoorBlock(p(3.0F).m_60955_(), BlockSetType.f_271528_));
    public static final Block f_50493_ = reg("dirt", new Block(p(0.5F)));
    public static final Block f_50505_ = reg("black_concrete", new Block(p(1.8F)));
    public static final Block f_50652_ = reg("cobblestone", new Block(p(2.0F)));
    public static final Block f_50655_ = reg("crimson_planks", new Block(p(2.0F)));
    public static final Block f_50656_ = reg("warped_planks", new Block(p(2.0F)));
    public static final Block f_50657_ = reg("crimson_slab", new SlabBlock(p(2.0F)));
    public static final Block f_50658_ = reg("warped_slab", new SlabBlock(p(2.0F)));
    public static final Block f_50663_ = reg("crimson_trapdoor", new TrapDoorBlock(p(3.0F).m_60955_(), BlockSetType.f_271290_));
    public static final Block f_50664_ = reg("warped_trapdoor", new TrapDoorBlock(p(3.0F).m_60955_(), BlockSetType.f_271400_));
    public static final Block f_50671_ = reg("crimson_door", new DoorBlock(p(3.0F).m_60955_(), BlockSetType.f_271290_));
    public static final Block f_50672_ = reg("warped_door", new DoorBlock(p(3.0F).m_60955_(), BlockSetType.f_271400_));
    public static final Block f_50705_ = reg("oak_planks", new Block(p(2.0F)));
    public static final Block f_50741_ = reg("spruce_planks", new Block(p(2.0F)));
    public static final Block f_50742_ = reg("birch_planks", new Block(p(2.0F)));
    public static final Block f_50743_ = reg("jungle_planks", new Block(p(2.0F)));
    public static final Block f_50744_ = reg("acacia_planks", new Block(p(2.0F)));
    public static final Block f_50745_ = reg("dark_oak_planks", new Block(p(2.0F)));
    public static final Block f_50752_ = reg("bedrock", new Block(p(-1.0F)));
    /**
     * Minecraft uses its tinted glass class here.
     */
    public static final Block f_152498_ = reg("tinted_glass", new GlassBlock(p(0.3F).m_60955_()));
    public static final Block f_220842_ = reg("mangrove_trapdoor", new TrapDoorBlock(p(3.0F).m_60955_(), BlockSetType.f_271383_));
    public static final Block f_220851_ = reg("mangrove_slab", new SlabBlock(p(2.0F)));
    public static final Block f_220853_ = reg("mangrove_door", new DoorBlock(p(3.0F).m_60955_(), BlockSetType.f_271383_));
    public static final Block f_220865_ = reg("mangrove_planks", new Block(p(2.0F)));
    public static final Block f_244004_ = reg("bamboo_slab", new SlabBlock(p(2.0F)));
    public static final Block f_244477_ = reg("bamboo_planks", new Block(p(2.0F)));
    public static final Block f_244549_ = reg("bamboo_trapdoor", new TrapDoorBlock(p(3.0F).m_60955_(), BlockSetType.f_271088_));
    public static final Block f_244648_ = reg("bamboo_door", new DoorBlock(p(3.0F).m_60955_(), BlockSetType.f_271088_));
    public static final Block f_271169_ = reg("cherry_door", new DoorBlock(p(3.0F).m_60955_(), BlockSetType.f_271401_));
    public static final Block f_271301_ = reg("cherry_slab", new SlabBlock(p(2.0F)));
    public static final Block f_271304_ = reg("cherry_planks", new Block(p(2.0F)));
    public static final Block f_271350_ = reg("cherry_trapdoor", new TrapDoorBlock(p(3.0F).m_60955_(), BlockSetType.f_271401_));
    /**
     * A plain block here, where Minecraft uses a liquid block; its fluid state comes from
     * BlockStateBase checking for this block.
     */
    public static final Block f_49990_ = reg("water", new Block(p(100.0F).m_60910_().m_280170_()));
    public static final Block f_50192_ = reg("oak_fence_gate", new FenceGateBlock(p(2.0F)));
    public static final Block f_50086_ = reg("oak_stairs", new StairBlock(f_50705_.m_49966_(), p(2.0F)));
    public static final Block f_50269_ = reg("spruce_stairs", new StairBlock(f_50741_.m_49966_(), p(2.0F)));
    public static final Block f_50270_ = reg("birch_stairs", new StairBlock(f_50742_.m_49966_(), p(2.0F)));
    public static final Block f_50271_ = reg("jungle_stairs", new StairBlock(f_50743_.m_49966_(), p(2.0F)));
    public static final Block f_50372_ = reg("acacia_stairs", new StairBlock(f_50744_.m_49966_(), p(2.0F)));
    public static final Block f_50373_ = reg("dark_oak_stairs", new StairBlock(f_50745_.m_49966_(), p(2.0F)));
    public static final Block f_50667_ = reg("crimson_stairs", new StairBlock(f_50655_.m_49966_(), p(2.0F)));
    public static final Block f_50668_ = reg("warped_stairs", new StairBlock(f_50656_.m_49966_(), p(2.0F)));
    public static final Block f_220848_ = reg("mangrove_stairs", new StairBlock(f_220865_.m_49966_(), p(2.0F)));
    public static final Block f_243755_ = reg("bamboo_stairs", new StairBlock(f_244477_.m_49966_(), p(2.0F)));
    public static final Block f_271206_ = reg("cherry_stairs", new StairBlock(f_271304_.m_49966_(), p(2.0F)));

    /**
     * Only destroy time is set, so map colour, sound and explosion resistance differ from
     * Minecraft's blocks.
     */
    private static BlockBehaviour.Properties p(float strength) {
        return BlockBehaviour.Properties.m_284310_().m_60978_(strength);
    }

    private static Block reg(String name, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block);
        return block;
    }
}
