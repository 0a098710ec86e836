/*
 * Registers the mod's blocks, block items, two food items and one creative tab through Forge
 * deferred registers, defines resource keys for five custom dimensions, and wires the mod's
 * lifecycle listeners. The static fields create RegistryObject handles during class
 * initialization. Their suppliers run only after the constructor has attached each
 * DeferredRegister to the mod event bus and Forge fires registration. Most blocks come from
 * private helpers that build a block of a chosen class from a vanilla block's properties, and
 * registerBlockWithItem pairs each one with a same-named BlockItem. Common setup queues network
 * registration and logs config values. The nested client-only subscriber maps ModEntities' entity
 * types to their renderers.
 */
package modding.abyssofterror.AbyssOfTerrorMOD;

import com.mojang.logging.LogUtils;

import java.util.function.Supplier;

import modding.abyssofterror.AbyssOfTerrorMOD.client.render.AbyssMinerRenderer;
import modding.abyssofterror.AbyssOfTerrorMOD.client.render.BrokenHoleRenderer;
import modding.abyssofterror.AbyssOfTerrorMOD.client.render.BrokenJarRenderer;
import modding.abyssofterror.AbyssOfTerrorMOD.client.render.BrokenManRenderer;
import modding.abyssofterror.AbyssOfTerrorMOD.client.render.CorruptSteveRenderer;
import modding.abyssofterror.AbyssOfTerrorMOD.client.render.ErrorPigRenderer;
import modding.abyssofterror.AbyssOfTerrorMOD.client.render.FacelessRunnerGeoRenderer;
import modding.abyssofterror.AbyssOfTerrorMOD.client.render.FacelessVillagerRenderer;
import modding.abyssofterror.AbyssOfTerrorMOD.client.render.FakeRunnerCloneRenderer;
import modding.abyssofterror.AbyssOfTerrorMOD.client.render.GrassmanRenderer;
import modding.abyssofterror.AbyssOfTerrorMOD.client.render.HeartmanGeoRenderer;
import modding.abyssofterror.AbyssOfTerrorMOD.client.render.HerobrineRenderer;
import modding.abyssofterror.AbyssOfTerrorMOD.client.render.HoleJarRenderer;
import modding.abyssofterror.AbyssOfTerrorMOD.client.render.HoleRenderer;
import modding.abyssofterror.AbyssOfTerrorMOD.client.render.NightmareVillagerRenderer;
import modding.abyssofterror.AbyssOfTerrorMOD.client.render.NoiceRenderer;
import modding.abyssofterror.AbyssOfTerrorMOD.client.render.PillarRenderer;
import modding.abyssofterror.AbyssOfTerrorMOD.client.render.PlayerMirrorRenderer;
import modding.abyssofterror.AbyssOfTerrorMOD.client.render.SteveAbyssRenderer;
import modding.abyssofterror.AbyssOfTerrorMOD.client.render.SteveVisitorRenderer;
import modding.abyssofterror.AbyssOfTerrorMOD.client.render.TimeRenderer;
import modding.abyssofterror.AbyssOfTerrorMOD.client.render.TreemanRenderer;
import modding.abyssofterror.AbyssOfTerrorMOD.client.render.WindowManRenderer;
import modding.abyssofterror.AbyssOfTerrorMOD.item.TabletItem;
import modding.abyssofterror.AbyssOfTerrorMOD.network.NetworkHandler;
import modding.abyssofterror.AbyssOfTerrorMOD.registry.ModEntities;
import modding.abyssofterror.AbyssOfTerrorMOD.registry.ModSounds;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.GlassBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

import software.bernie.geckolib.GeckoLib;

@Mod(abyssofterror.MODID)
public class abyssofterror {
    /**
     * Namespace for every ResourceLocation, register and config name in this class. For example,
     * the path "nightmare" under it becomes abyssofterror:nightmare. Changing it changes every
     * registered id.
     */
    public static final String MODID = "abyssofterror";
    /**
     * Key in the registry Registries.f_256858_ named abyssofterror:nightmare. Building the key
     * creates no level; it only names one, so a lookup with it returns a level only if one with
     * this id is loaded.
     */
    public static final ResourceKey<Level> NIGHTMARE_DIMENSION = ResourceKey.m_135785_(
            Registries.f_256858_,
            new ResourceLocation(MODID, "nightmare")
    );
    /**
     * Same pattern as NIGHTMARE_DIMENSION for abyssofterror:pillar; the five keys differ only in
     * their path.
     */
    public static final ResourceKey<Level> PILLAR_DIMENSION = ResourceKey.m_135785_(
            Registries.f_256858_,
            new ResourceLocation(MODID, "pillar")
    );
    /**
     * Same pattern for abyssofterror:jar_escape.
     */
    public static final ResourceKey<Level> JAR_ESCAPE_DIMENSION = ResourceKey.m_135785_(
            Registries.f_256858_,
            new ResourceLocation(MODID, "jar_escape")
    );
    /**
     * Same pattern for abyssofterror:abyss_maze.
     */
    public static final ResourceKey<Level> ABYSS_MAZE_DIMENSION = ResourceKey.m_135785_(
            Registries.f_256858_,
            new ResourceLocation(MODID, "abyss_maze")
    );
    /**
     * Same pattern for abyssofterror:grass_islands.
     */
    public static final ResourceKey<Level> GRASS_ISLANDS_DIMENSION = ResourceKey.m_135785_(
            Registries.f_256858_,
            new ResourceLocation(MODID, "grass_islands")
    );
    /**
     * Shared by the setup, server-start and client-setup handlers.
     */
    private static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Collects block suppliers under MODID. Entries exist only after BLOCKS.register(modEventBus)
     * runs in the constructor, and get() on one of its RegistryObjects before registration has run
     * fails.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
    /**
     * Item counterpart of BLOCKS. Block items here refer to blocks from BLOCKS, which relies on
     * Forge registering blocks before items.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    /**
     * Creative tab register, keyed by the registry Registries.f_279569_ rather than a
     * ForgeRegistries entry.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, MODID);
    // create a block
    public static final RegistryObject<Block> EXAMPLE_BLOCK = BLOCKS.register("example_block",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_)));
    /**
     * Block item for EXAMPLE_BLOCK, registered by hand under the same name. The get() sits inside
     * the supplier, so it runs at item registration after the block exists.
     */
    public static final RegistryObject<Item> EXAMPLE_BLOCK_ITEM = ITEMS.register("example_block",
            () -> new BlockItem(EXAMPLE_BLOCK.get(), new Item.Properties()));
    /**
     * Chains m_284180_ with MapColor.f_283927_, then m_60978_(1.0f) and m_60955_, on top of
     * m_284310_. It is registered directly, so its item comes from LIMINAL_FLOOR_ITEM rather than
     * registerBlockWithItem.
     */
    public static final RegistryObject<Block> LIMINAL_FLOOR = BLOCKS.register("liminal_floor",
            () -> new Block(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283927_)
                    .m_60978_(1.0f)
                    .m_60955_()));
    /**
     * Registered by hand; registerBlockWithItem would produce the same block and item pair in one
     * call.
     */
    public static final RegistryObject<Item> LIMINAL_FLOOR_ITEM = ITEMS.register("liminal_floor",
            () -> new BlockItem(LIMINAL_FLOOR.get(), new Item.Properties()));
    /**
     * Each planks entry is a plain Block built from the matching vanilla block's properties. The
     * name passed here becomes both the block id and the item id, e.g.
     * abyssofterror:corrupted_oak_planks for both.
     */
    public static final RegistryObject<Block> CORRUPTED_OAK_PLANKS = registerBlockWithItem("corrupted_oak_planks",
            () -> corruptedWoodBlock(Blocks.f_50705_));
    public static final RegistryObject<Block> CORRUPTED_SPRUCE_PLANKS = registerBlockWithItem("corrupted_spruce_planks",
            () -> corruptedWoodBlock(Blocks.f_50741_));
    public static final RegistryObject<Block> CORRUPTED_BIRCH_PLANKS = registerBlockWithItem("corrupted_birch_planks",
            () -> corruptedWoodBlock(Blocks.f_50742_));
    public static final RegistryObject<Block> CORRUPTED_JUNGLE_PLANKS = registerBlockWithItem("corrupted_jungle_planks",
            () -> corruptedWoodBlock(Blocks.f_50743_));
    public static final RegistryObject<Block> CORRUPTED_ACACIA_PLANKS = registerBlockWithItem("corrupted_acacia_planks",
            () -> corruptedWoodBlock(Blocks.f_50744_));
    public static final RegistryObject<Block> CORRUPTED_DARK_OAK_PLANKS = registerBlockWithItem("corrupted_dark_oak_planks",
            () -> corruptedWoodBlock(Blocks.f_50745_));
    public static final RegistryObject<Block> CORRUPTED_MANGROVE_PLANKS = registerBlockWithItem("corrupted_mangrove_planks",
            () -> corruptedWoodBlock(Blocks.f_220865_));
    public static final RegistryObject<Block> CORRUPTED_CHERRY_PLANKS = registerBlockWithItem("corrupted_cherry_planks",
            () -> corruptedWoodBlock(Blocks.f_271304_));
    public static final RegistryObject<Block> CORRUPTED_BAMBOO_PLANKS = registerBlockWithItem("corrupted_bamboo_planks",
            () -> corruptedWoodBlock(Blocks.f_244477_));
    public static final RegistryObject<Block> CORRUPTED_CRIMSON_PLANKS = registerBlockWithItem("corrupted_crimson_planks",
            () -> corruptedWoodBlock(Blocks.f_50655_));
    public static final RegistryObject<Block> CORRUPTED_WARPED_PLANKS = registerBlockWithItem("corrupted_warped_planks",
            () -> corruptedWoodBlock(Blocks.f_50656_));
    /**
     * Uses a plain Block rather than a subclass, so only the properties built from Blocks.f_50108_
     * carry over, not any behavior of that block's own class.
     */
    public static final RegistryObject<Block> CORRUPTED_BED = registerBlockWithItem("corrupted_bed",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50108_)));
    /**
     * Stairs take two sources. The first is the same vanilla block used for the matching planks
     * above (f_50705_ for both oak entries) and supplies the base state; the second supplies the
     * properties.
     */
    public static final RegistryObject<Block> CORRUPTED_OAK_STAIRS = registerBlockWithItem("corrupted_oak_stairs",
            () -> corruptedStairBlock(Blocks.f_50705_, Blocks.f_50086_));
    public static final RegistryObject<Block> CORRUPTED_SPRUCE_STAIRS = registerBlockWithItem("corrupted_spruce_stairs",
            () -> corruptedStairBlock(Blocks.f_50741_, Blocks.f_50269_));
    public static final RegistryObject<Block> CORRUPTED_BIRCH_STAIRS = registerBlockWithItem("corrupted_birch_stairs",
            () -> corruptedStairBlock(Blocks.f_50742_, Blocks.f_50270_));
    public static final RegistryObject<Block> CORRUPTED_JUNGLE_STAIRS = registerBlockWithItem("corrupted_jungle_stairs",
            () -> corruptedStairBlock(Blocks.f_50743_, Blocks.f_50271_));
    public static final RegistryObject<Block> CORRUPTED_ACACIA_STAIRS = registerBlockWithItem("corrupted_acacia_stairs",
            () -> corruptedStairBlock(Blocks.f_50744_, Blocks.f_50372_));
    public static final RegistryObject<Block> CORRUPTED_DARK_OAK_STAIRS = registerBlockWithItem("corrupted_dark_oak_stairs",
            () -> corruptedStairBlock(Blocks.f_50745_, Blocks.f_50373_));
    public static final RegistryObject<Block> CORRUPTED_MANGROVE_STAIRS = registerBlockWithItem("corrupted_mangrove_stairs",
            () -> corruptedStairBlock(Blocks.f_220865_, Blocks.f_220848_));
    public static final RegistryObject<Block> CORRUPTED_CHERRY_STAIRS = registerBlockWithItem("corrupted_cherry_stairs",
            () -> corruptedStairBlock(Blocks.f_271304_, Blocks.f_271206_));
    public static final RegistryObject<Block> CORRUPTED_BAMBOO_STAIRS = registerBlockWithItem("corrupted_bamboo_stairs",
            () -> corruptedStairBlock(Blocks.f_244477_, Blocks.f_243755_));
    public static final RegistryObject<Block> CORRUPTED_CRIMSON_STAIRS = registerBlockWithItem("corrupted_crimson_stairs",
            () -> corruptedStairBlock(Blocks.f_50655_, Blocks.f_50667_));
    public static final RegistryObject<Block> CORRUPTED_WARPED_STAIRS = registerBlockWithItem("corrupted_warped_stairs",
            () -> corruptedStairBlock(Blocks.f_50656_, Blocks.f_50668_));
    /**
     * Slabs are SlabBlock instances that copy properties from one vanilla block each. Unlike
     * stairs, they need no base state.
     */
    public static final RegistryObject<Block> CORRUPTED_OAK_SLAB = registerBlockWithItem("corrupted_oak_slab",
            () -> corruptedSlabBlock(Blocks.f_50398_));
    public static final RegistryObject<Block> CORRUPTED_SPRUCE_SLAB = registerBlockWithItem("corrupted_spruce_slab",
            () -> corruptedSlabBlock(Blocks.f_50399_));
    public static final RegistryObject<Block> CORRUPTED_BIRCH_SLAB = registerBlockWithItem("corrupted_birch_slab",
            () -> corruptedSlabBlock(Blocks.f_50400_));
    public static final RegistryObject<Block> CORRUPTED_JUNGLE_SLAB = registerBlockWithItem("corrupted_jungle_slab",
            () -> corruptedSlabBlock(Blocks.f_50401_));
    public static final RegistryObject<Block> CORRUPTED_ACACIA_SLAB = registerBlockWithItem("corrupted_acacia_slab",
            () -> corruptedSlabBlock(Blocks.f_50402_));
    public static final RegistryObject<Block> CORRUPTED_DARK_OAK_SLAB = registerBlockWithItem("corrupted_dark_oak_slab",
            () -> corruptedSlabBlock(Blocks.f_50403_));
    public static final RegistryObject<Block> CORRUPTED_MANGROVE_SLAB = registerBlockWithItem("corrupted_mangrove_slab",
            () -> corruptedSlabBlock(Blocks.f_220851_));
    public static final RegistryObject<Block> CORRUPTED_CHERRY_SLAB = registerBlockWithItem("corrupted_cherry_slab",
            () -> corruptedSlabBlock(Blocks.f_271301_));
    public static final RegistryObject<Block> CORRUPTED_BAMBOO_SLAB = registerBlockWithItem("corrupted_bamboo_slab",
            () -> corruptedSlabBlock(Blocks.f_244004_));
    public static final RegistryObject<Block> CORRUPTED_CRIMSON_SLAB = registerBlockWithItem("corrupted_crimson_slab",
            () -> corruptedSlabBlock(Blocks.f_50657_));
    public static final RegistryObject<Block> CORRUPTED_WARPED_SLAB = registerBlockWithItem("corrupted_warped_slab",
            () -> corruptedSlabBlock(Blocks.f_50658_));
    /**
     * Doors pass a BlockSetType alongside the copied properties. Each wood uses the same
     * BlockSetType as its trapdoor below; oak, for example, uses f_271198_ for both.
     */
    public static final RegistryObject<Block> CORRUPTED_OAK_DOOR = registerBlockWithItem("corrupted_oak_door",
            () -> corruptedDoorBlock(Blocks.f_50154_, BlockSetType.f_271198_));
    public static final RegistryObject<Block> CORRUPTED_SPRUCE_DOOR = registerBlockWithItem("corrupted_spruce_door",
            () -> corruptedDoorBlock(Blocks.f_50484_, BlockSetType.f_271100_));
    public static final RegistryObject<Block> CORRUPTED_BIRCH_DOOR = registerBlockWithItem("corrupted_birch_door",
            () -> corruptedDoorBlock(Blocks.f_50485_, BlockSetType.f_271387_));
    public static final RegistryObject<Block> CORRUPTED_JUNGLE_DOOR = registerBlockWithItem("corrupted_jungle_door",
            () -> corruptedDoorBlock(Blocks.f_50486_, BlockSetType.f_271187_));
    public static final RegistryObject<Block> CORRUPTED_ACACIA_DOOR = registerBlockWithItem("corrupted_acacia_door",
            () -> corruptedDoorBlock(Blocks.f_50487_, BlockSetType.f_271512_));
    public static final RegistryObject<Block> CORRUPTED_DARK_OAK_DOOR = registerBlockWithItem("corrupted_dark_oak_door",
            () -> corruptedDoorBlock(Blocks.f_50488_, BlockSetType.f_271528_));
    public static final RegistryObject<Block> CORRUPTED_MANGROVE_DOOR = registerBlockWithItem("corrupted_mangrove_door",
            () -> corruptedDoorBlock(Blocks.f_220853_, BlockSetType.f_271383_));
    public static final RegistryObject<Block> CORRUPTED_CHERRY_DOOR = registerBlockWithItem("corrupted_cherry_door",
            () -> corruptedDoorBlock(Blocks.f_271169_, BlockSetType.f_271401_));
    public static final RegistryObject<Block> CORRUPTED_BAMBOO_DOOR = registerBlockWithItem("corrupted_bamboo_door",
            () -> corruptedDoorBlock(Blocks.f_244648_, BlockSetType.f_271088_));
    public static final RegistryObject<Block> CORRUPTED_CRIMSON_DOOR = registerBlockWithItem("corrupted_crimson_door",
            () -> corruptedDoorBlock(Blocks.f_50671_, BlockSetType.f_271290_));
    public static final RegistryObject<Block> CORRUPTED_WARPED_DOOR = registerBlockWithItem("corrupted_warped_door",
            () -> corruptedDoorBlock(Blocks.f_50672_, BlockSetType.f_271400_));
    /**
     * The trapdoor list follows the door list entry for entry, with one shared BlockSetType per
     * wood.
     */
    public static final RegistryObject<Block> CORRUPTED_OAK_TRAPDOOR = registerBlockWithItem("corrupted_oak_trapdoor",
            () -> corruptedTrapDoorBlock(Blocks.f_50216_, BlockSetType.f_271198_));
    public static final RegistryObject<Block> CORRUPTED_SPRUCE_TRAPDOOR = registerBlockWithItem("corrupted_spruce_trapdoor",
            () -> corruptedTrapDoorBlock(Blocks.f_50217_, BlockSetType.f_271100_));
    public static final RegistryObject<Block> CORRUPTED_BIRCH_TRAPDOOR = registerBlockWithItem("corrupted_birch_trapdoor",
            () -> corruptedTrapDoorBlock(Blocks.f_50218_, BlockSetType.f_271387_));
    public static final RegistryObject<Block> CORRUPTED_JUNGLE_TRAPDOOR = registerBlockWithItem("corrupted_jungle_trapdoor",
            () -> corruptedTrapDoorBlock(Blocks.f_50219_, BlockSetType.f_271187_));
    public static final RegistryObject<Block> CORRUPTED_ACACIA_TRAPDOOR = registerBlockWithItem("corrupted_acacia_trapdoor",
            () -> corruptedTrapDoorBlock(Blocks.f_50220_, BlockSetType.f_271512_));
    public static final RegistryObject<Block> CORRUPTED_DARK_OAK_TRAPDOOR = registerBlockWithItem("corrupted_dark_oak_trapdoor",
            () -> corruptedTrapDoorBlock(Blocks.f_50221_, BlockSetType.f_271528_));
    public static final RegistryObject<Block> CORRUPTED_MANGROVE_TRAPDOOR = registerBlockWithItem("corrupted_mangrove_trapdoor",
            () -> corruptedTrapDoorBlock(Blocks.f_220842_, BlockSetType.f_271383_));
    public static final RegistryObject<Block> CORRUPTED_CHERRY_TRAPDOOR = registerBlockWithItem("corrupted_cherry_trapdoor",
            () -> corruptedTrapDoorBlock(Blocks.f_271350_, BlockSetType.f_271401_));
    public static final RegistryObject<Block> CORRUPTED_BAMBOO_TRAPDOOR = registerBlockWithItem("corrupted_bamboo_trapdoor",
            () -> corruptedTrapDoorBlock(Blocks.f_244549_, BlockSetType.f_271088_));
    public static final RegistryObject<Block> CORRUPTED_CRIMSON_TRAPDOOR = registerBlockWithItem("corrupted_crimson_trapdoor",
            () -> corruptedTrapDoorBlock(Blocks.f_50663_, BlockSetType.f_271290_));
    public static final RegistryObject<Block> CORRUPTED_WARPED_TRAPDOOR = registerBlockWithItem("corrupted_warped_trapdoor",
            () -> corruptedTrapDoorBlock(Blocks.f_50664_, BlockSetType.f_271400_));
    /**
     * Every glass entry goes through corruptedGlassBlock, including CORRUPTED_TINTED_GLASS, so all
     * of them are GlassBlock instances with m_60955_ added.
     */
    public static final RegistryObject<Block> CORRUPTED_GLASS = registerBlockWithItem("corrupted_glass",
            () -> corruptedGlassBlock(Blocks.f_50058_));
    public static final RegistryObject<Block> CORRUPTED_WHITE_STAINED_GLASS = registerBlockWithItem("corrupted_white_stained_glass",
            () -> corruptedGlassBlock(Blocks.f_50147_));
    public static final RegistryObject<Block> CORRUPTED_ORANGE_STAINED_GLASS = registerBlockWithItem("corrupted_orange_stained_glass",
            () -> corruptedGlassBlock(Blocks.f_50148_));
    public static final RegistryObject<Block> CORRUPTED_MAGENTA_STAINED_GLASS = registerBlockWithItem("corrupted_magenta_stained_glass",
            () -> corruptedGlassBlock(Blocks.f_50202_));
    public static final RegistryObject<Block> CORRUPTED_LIGHT_BLUE_STAINED_GLASS = registerBlockWithItem("corrupted_light_blue_stained_glass",
            () -> corruptedGlassBlock(Blocks.f_50203_));
    public static final RegistryObject<Block> CORRUPTED_YELLOW_STAINED_GLASS = registerBlockWithItem("corrupted_yellow_stained_glass",
            () -> corruptedGlassBlock(Blocks.f_50204_));
    public static final RegistryObject<Block> CORRUPTED_LIME_STAINED_GLASS = registerBlockWithItem("corrupted_lime_stained_glass",
            () -> corruptedGlassBlock(Blocks.f_50205_));
    public static final RegistryObject<Block> CORRUPTED_PINK_STAINED_GLASS = registerBlockWithItem("corrupted_pink_stained_glass",
            () -> corruptedGlassBlock(Blocks.f_50206_));
    public static final RegistryObject<Block> CORRUPTED_GRAY_STAINED_GLASS = registerBlockWithItem("corrupted_gray_stained_glass",
            () -> corruptedGlassBlock(Blocks.f_50207_));
    public static final RegistryObject<Block> CORRUPTED_LIGHT_GRAY_STAINED_GLASS = registerBlockWithItem("corrupted_light_gray_stained_glass",
            () -> corruptedGlassBlock(Blocks.f_50208_));
    public static final RegistryObject<Block> CORRUPTED_CYAN_STAINED_GLASS = registerBlockWithItem("corrupted_cyan_stained_glass",
            () -> corruptedGlassBlock(Blocks.f_50209_));
    public static final RegistryObject<Block> CORRUPTED_PURPLE_STAINED_GLASS = registerBlockWithItem("corrupted_purple_stained_glass",
            () -> corruptedGlassBlock(Blocks.f_50210_));
    public static final RegistryObject<Block> CORRUPTED_BLUE_STAINED_GLASS = registerBlockWithItem("corrupted_blue_stained_glass",
            () -> corruptedGlassBlock(Blocks.f_50211_));
    public static final RegistryObject<Block> CORRUPTED_BROWN_STAINED_GLASS = registerBlockWithItem("corrupted_brown_stained_glass",
            () -> corruptedGlassBlock(Blocks.f_50212_));
    public static final RegistryObject<Block> CORRUPTED_GREEN_STAINED_GLASS = registerBlockWithItem("corrupted_green_stained_glass",
            () -> corruptedGlassBlock(Blocks.f_50213_));
    public static final RegistryObject<Block> CORRUPTED_RED_STAINED_GLASS = registerBlockWithItem("corrupted_red_stained_glass",
            () -> corruptedGlassBlock(Blocks.f_50214_));
    public static final RegistryObject<Block> CORRUPTED_BLACK_STAINED_GLASS = registerBlockWithItem("corrupted_black_stained_glass",
            () -> corruptedGlassBlock(Blocks.f_50215_));
    public static final RegistryObject<Block> CORRUPTED_TINTED_GLASS = registerBlockWithItem("corrupted_tinted_glass",
            () -> corruptedGlassBlock(Blocks.f_152498_));
    /**
     * The crafting table and bookshelf reuse corruptedWoodBlock, so they become plain Blocks with
     * the source's properties and none of the source class's behavior.
     */
    public static final RegistryObject<Block> CORRUPTED_CRAFTING_TABLE = registerBlockWithItem("corrupted_crafting_table",
            () -> corruptedWoodBlock(Blocks.f_50091_));
    /**
     * The three anvils are also plain Blocks, each built from its own vanilla source.
     */
    public static final RegistryObject<Block> CORRUPTED_ANVIL = registerBlockWithItem("corrupted_anvil",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50322_)));
    public static final RegistryObject<Block> CORRUPTED_CHIPPED_ANVIL = registerBlockWithItem("corrupted_chipped_anvil",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50323_)));
    public static final RegistryObject<Block> CORRUPTED_DAMAGED_ANVIL = registerBlockWithItem("corrupted_damaged_anvil",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50324_)));
    public static final RegistryObject<Block> CORRUPTED_BOOKSHELF = registerBlockWithItem("corrupted_bookshelf",
            () -> corruptedWoodBlock(Blocks.f_50078_));
    /**
     * Food item built with the chain m_38765_, m_38760_(1), m_38758_(2f), m_38767_. It also
     * supplies EXAMPLE_TAB's icon through m_7968_.
     */
    public static final RegistryObject<Item> EXAMPLE_ITEM = ITEMS.register("example_item",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38765_().m_38760_(1).m_38758_(2f).m_38767_())));
    /**
     * TabletItem whose properties get m_41487_(16). Its food builder adds m_38766_ and passes 0.1f
     * where EXAMPLE_ITEM passes 2f.
     */
    public static final RegistryObject<Item> TABLET = ITEMS.register("tablet",
            () -> new TabletItem(new Item.Properties()
                    .m_41487_(16)
                    .m_41489_(new FoodProperties.Builder()
                            .m_38765_().m_38766_().m_38760_(1).m_38758_(0.1f).m_38767_())));

    /**
     * Registers a block and a same-named BlockItem, then returns the block handle. It must be
     * called during static initialization, before the registers are attached to the bus, because
     * DeferredRegister rejects new entries once registration has fired.
     */
    private static RegistryObject<Block> registerBlockWithItem(String name, Supplier<Block> block) {
        RegistryObject<Block> registryObject = BLOCKS.register(name, block);
        // registryObject is read lazily inside the supplier. Calling get() outside the lambda
        // would fail, since the block is not registered at class initialization.
        ITEMS.register(name, () -> new BlockItem(registryObject.get(), new Item.Properties()));
        // Only the block handle is returned and the item's RegistryObject is discarded, so code
        // that needs the item has to look it up by name.
        return registryObject;
    }

    /**
     * Plain Block with the properties from m_60926_(source). It serves the planks, the crafting
     * table and the bookshelf.
     */
    private static Block corruptedWoodBlock(Block source) {
        return new Block(BlockBehaviour.Properties.m_60926_(source));
    }

    /**
     * textureSource.m_49966_() is the StairBlock's first argument and shapeSource provides the
     * properties. Swapping the two arguments changes which vanilla block fills each role.
     */
    private static Block corruptedStairBlock(Block textureSource, Block shapeSource) {
        return new StairBlock(textureSource.m_49966_(), BlockBehaviour.Properties.m_60926_(shapeSource));
    }

    /**
     * SlabBlock built from one source's properties.
     */
    private static Block corruptedSlabBlock(Block source) {
        return new SlabBlock(BlockBehaviour.Properties.m_60926_(source));
    }

    /**
     * DoorBlock built from the copied properties plus the caller's BlockSetType, which is chosen
     * per wood.
     */
    private static Block corruptedDoorBlock(Block source, BlockSetType blockSetType) {
        return new DoorBlock(BlockBehaviour.Properties.m_60926_(source), blockSetType);
    }

    /**
     * Same as corruptedDoorBlock, but builds a TrapDoorBlock.
     */
    private static Block corruptedTrapDoorBlock(Block source, BlockSetType blockSetType) {
        return new TrapDoorBlock(BlockBehaviour.Properties.m_60926_(source), blockSetType);
    }

    /**
     * Applies m_60955_ after copying, the same call LIMINAL_FLOOR makes, so every glass block
     * carries it whatever its source's properties set.
     */
    private static Block corruptedGlassBlock(Block source) {
        return new GlassBlock(BlockBehaviour.Properties.m_60926_(source).m_60955_());
    }
    // Creates a new Creative Mode Tab
    public static final RegistryObject<CreativeModeTab> EXAMPLE_TAB = CREATIVE_MODE_TABS.register("example_tab", () -> CreativeModeTab.builder()
            .withTabsBefore(CreativeModeTabs.f_256797_)
            .m_257737_(() -> EXAMPLE_ITEM.get().m_7968_())
            .m_257501_((parameters, output) -> {
                // The display-items lambda decides the tab's contents: EXAMPLE_ITEM and then
                // TABLET, and none of the block items from this class. withTabsBefore above places
                // this tab after CreativeModeTabs.f_256797_.
                output.m_246326_(EXAMPLE_ITEM.get()); // Add the example item to the tab
                output.m_246326_(TABLET.get());
            }).m_257652_());

    /**
     * Runs once at mod construction. Every listener and register has to be attached here, because
     * the mod-bus registration events fire after construction.
     */
    public abyssofterror() {
        // The mod-specific bus, used for lifecycle and registration events; game events go to
        // MinecraftForge.EVENT_BUS below.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Initialize GeckoLib
        GeckoLib.initialize();

        // Register the commonSetup method for modloading
        modEventBus.addListener(this::commonSetup);
        // ModEntities.registerAttributes is added as a mod-bus listener, and its event type is
        // taken from the method's parameter.
        modEventBus.addListener(ModEntities::registerAttributes);

        // Register the Deferred Register to the mod event bus so blocks get registered
        BLOCKS.register(modEventBus);
        // Register the Deferred Register to the mod event bus so items get registered
        ITEMS.register(modEventBus);
        // Register the Deferred Register to the mod event bus so tabs get registered
        CREATIVE_MODE_TABS.register(modEventBus);

        // ModEntities and ModSounds receive the same bus, so their own registers attach before
        // registration runs.
        ModEntities.register(modEventBus);
        // Attached in the same constructor pass as the block and item registers, so sounds
        // register in the same registration phase.
        ModSounds.register(modEventBus);

        // Register ourselves for server and other game events we are interested in,
        // such as onServerStarting() below.
        MinecraftForge.EVENT_BUS.register(this);

        // Register the item to a creative tab
        modEventBus.addListener(this::addCreative);

        // Register our mod's ForgeConfigSpec so that Forge can create and load the config file for us
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        // Second COMMON config with the explicit file name "abyssofterror-spawns.toml".
        // Config.SPEC above gets no name, so Forge derives a default one and the two specs end up
        // in separate files.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, HorrorSpawnConfig.SPEC, "abyssofterror-spawns.toml");
    }

    /**
     * Handles FMLCommonSetupEvent, which Forge may dispatch off the main thread. Only the packet
     * registration is queued through enqueueWork to run afterwards on the main thread; the logging
     * below runs immediately.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {
        // Register network packets
        event.enqueueWork(NetworkHandler::register);
        
        // Some common setup code
        LOGGER.info("HELLO FROM COMMON SETUP");
        // Logs the registry key of Blocks.f_50493_ unconditionally. The next statement logs the
        // same line again only when Config.logDirtBlock is true.
        LOGGER.info("DIRT BLOCK >> {}", ForgeRegistries.BLOCKS.getKey(Blocks.f_50493_));

        if (Config.logDirtBlock)
            LOGGER.info("DIRT BLOCK >> {}", ForgeRegistries.BLOCKS.getKey(Blocks.f_50493_));

        // Joins two Config values by string concatenation instead of a {} placeholder. For
        // example, a prefix "n = " and a value 42 log as "n = 42".
        LOGGER.info(Config.magicNumberIntroduction + Config.magicNumber);

        // Writes one log line per entry of Config.items via toString; an empty collection logs
        // nothing.
        Config.items.forEach((item) -> LOGGER.info("ITEM >> {}", item.toString()));
    }

    // Add the example block item to the building blocks tab
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // Runs for every tab being built. The identity comparison matches only the key
        // CreativeModeTabs.f_256788_, where EXAMPLE_BLOCK_ITEM is appended; all other tabs are
        // left as they are.
        if (event.getTabKey() == CreativeModeTabs.f_256788_)
            event.accept(EXAMPLE_BLOCK_ITEM);
    }

    // You can use SubscribeEvent and let the Event Bus discover methods to call
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        // Reached on the game bus only because the constructor registered this instance there.
        // Without that call, this @SubscribeEvent instance method would not be found.
        LOGGER.info("HELLO from server starting");
    }

    // You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            LOGGER.info("HELLO FROM CLIENT SETUP");
            // Reads a value through Minecraft.m_91087_() and two further calls. This works only
            // because the handler runs on the client, where that instance exists.
            LOGGER.info("MINECRAFT NAME >> {}", Minecraft.m_91087_().m_91094_().m_92546_());
        }

        /**
         * Pairs each entity type with a renderer constructor reference. The get() calls need
         * ModEntities' types to be registered, which is true by the time this event fires. An
         * entity type left out of this list gets no renderer from this method.
         */
        @SubscribeEvent
        public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
            event.registerEntityRenderer(ModEntities.HEROBRINE.get(), HerobrineRenderer::new);
            event.registerEntityRenderer(ModEntities.FACELESS_VILLAGER.get(), FacelessVillagerRenderer::new);
            event.registerEntityRenderer(ModEntities.STEVE_VISITOR.get(), SteveVisitorRenderer::new);
            event.registerEntityRenderer(ModEntities.NIGHTMARE_VILLAGER.get(), NightmareVillagerRenderer::new);
            // FACELESS_RUNNER and HEARTMAN use the renderer classes whose names carry Geo; the
            // constructor calls GeckoLib.initialize() before any of this runs.
            event.registerEntityRenderer(ModEntities.FACELESS_RUNNER.get(), FacelessRunnerGeoRenderer::new);
            event.registerEntityRenderer(ModEntities.HEARTMAN.get(), HeartmanGeoRenderer::new);
            event.registerEntityRenderer(ModEntities.HOLE.get(), HoleRenderer::new);
            event.registerEntityRenderer(ModEntities.HOLEJAR.get(), HoleJarRenderer::new);
            event.registerEntityRenderer(ModEntities.FAKE_RUNNER_CLONE.get(), FakeRunnerCloneRenderer::new);
            event.registerEntityRenderer(ModEntities.BROKEN_JAR.get(), BrokenJarRenderer::new);
            event.registerEntityRenderer(ModEntities.BROKEN_HOLE.get(), BrokenHoleRenderer::new);
            event.registerEntityRenderer(ModEntities.WINDOW_MAN.get(), WindowManRenderer::new);
            event.registerEntityRenderer(ModEntities.CORRUPT_STEVE.get(), CorruptSteveRenderer::new);
            event.registerEntityRenderer(ModEntities.TREEMAN.get(), TreemanRenderer::new);
            event.registerEntityRenderer(ModEntities.STEVE_ABYSS.get(), SteveAbyssRenderer::new);
            event.registerEntityRenderer(ModEntities.NOICE.get(), NoiceRenderer::new);
            event.registerEntityRenderer(ModEntities.PLAYER_MIRROR.get(), PlayerMirrorRenderer::new);
            event.registerEntityRenderer(ModEntities.TIME.get(), TimeRenderer::new);
            event.registerEntityRenderer(ModEntities.BROKEN_MAN.get(), BrokenManRenderer::new);
            event.registerEntityRenderer(ModEntities.ABYSS_MINER.get(), AbyssMinerRenderer::new);
            event.registerEntityRenderer(ModEntities.GRASSMAN.get(), GrassmanRenderer::new);
            event.registerEntityRenderer(ModEntities.ERROR_PIG.get(), ErrorPigRenderer::new);
            // PILLAR shares its name with PILLAR_DIMENSION, but this line only links the entity
            // type to PillarRenderer and does not touch the dimension key.
            event.registerEntityRenderer(ModEntities.PILLAR.get(), PillarRenderer::new);
        }
    }
}
