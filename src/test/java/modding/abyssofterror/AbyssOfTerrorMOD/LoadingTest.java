package modding.abyssofterror.AbyssOfTerrorMOD;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import modding.abyssofterror.AbyssOfTerrorMOD.entity.ErrorPigEntity;
import modding.abyssofterror.AbyssOfTerrorMOD.entity.HeartmanEntity;
import modding.abyssofterror.AbyssOfTerrorMOD.network.NetworkHandler;
import modding.abyssofterror.AbyssOfTerrorMOD.registry.ModEntities;

import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.GlassBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LoadingTest {
    private static long count(IForgeRegistry<?> registry) {
        // Counts only ids in the abyssofterror namespace, so vanilla entries never affect the
        // totals.
        return registry.getKeys().stream().filter(id -> id.m_135827_().equals("abyssofterror")).count();
    }

    private static List<EntityType<?>> modTypes() {
        return ForgeRegistries.ENTITY_TYPES.getKeys().stream().filter(id -> id.m_135827_().equals("abyssofterror"))
                .<EntityType<?>>map(ForgeRegistries.ENTITY_TYPES::getValue).toList();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String texture(Entity entity) {
        // A raw cast, because the map's renderer type cannot take an arbitrary Entity through its
        // wildcard.
        return ((EntityRenderer) Main.minecraft.renderers.get(entity.m_6095_())).m_5478_(entity).toString();
    }

    @Test
    void startPrintsTheSetupLinesAndReadsTheConfigFile(@TempDir Path dir) throws Exception {
        // A child JVM reads the config freshly from the temp directory, with none of the shared
        // game's static state.
        String plain = Game.child(dir, Main.class.getName(), "1", "--username", "Alex");
        // A limit of -1 keeps trailing empty parts, so a match at the very end still counts. There
        // are two DIRT BLOCK lines by default.
        assertEquals(2, plain.split("DIRT BLOCK >> minecraft:dirt", -1).length - 1, plain);
        for (String line : List.of("exit 0", "HELLO FROM COMMON SETUP", "The magic number is... 42", "ITEM >> iron_ingot",
                "HELLO from server starting", "HELLO FROM CLIENT SETUP", "MINECRAFT NAME >> Alex")) {
            assertTrue(plain.contains(line), line);
        }
        Files.createDirectories(dir.resolve("config"));
        Files.writeString(dir.resolve("config/abyssofterror-common.toml"), "magicNumber = 7\nlogDirtBlock = false\n");
        String configured = Game.child(dir, Main.class.getName(), "1");
        assertTrue(configured.contains("The magic number is... 7"), configured);
        // With logDirtBlock false, only one DIRT BLOCK line is left.
        assertEquals(1, configured.split("DIRT BLOCK", -1).length - 1, configured);
        // Invalid values must be corrected without failing the start. A negative number becomes 0,
        // a non-boolean keeps the default of two lines, and an unknown item id is dropped, leaving
        // only brick.
        Files.writeString(dir.resolve("config/abyssofterror-common.toml"),
                "magicNumber = -5\nlogDirtBlock = \"no\"\nitems = [\"abyssofterror:no_such_item\", \"minecraft:brick\"]\n");
        String corrected = Game.child(dir, Main.class.getName(), "1");
        assertTrue(corrected.contains("exit 0") && corrected.contains("The magic number is... 0"), corrected);
        assertEquals(2, corrected.split("DIRT BLOCK", -1).length - 1, corrected);
        assertEquals(List.of("ITEM >> brick"), corrected.lines().filter(l -> l.contains("ITEM >>")).map(l -> l.substring(l.indexOf("ITEM"))).toList());
    }

    @Test
    void registriesHoldTheModsContent() throws Exception {
        // Touching Game starts the shared game, so the registries are filled.
        Game.player();
        // These are exact totals. Adding or removing content means updating them here and at the
        // entity count below.
        assertEquals(81, count(ForgeRegistries.BLOCKS));
        assertEquals(83, count(ForgeRegistries.ITEMS));
        assertEquals(37, count(ForgeRegistries.SOUND_EVENTS));
        assertEquals(23, count(ForgeRegistries.ENTITY_TYPES));
        assertEquals(1, count(ForgeRegistries.CREATIVE_MODE_TABS));
        // nextId is read by reflection. 12 is the number of registered message types, and each new
        // packet raises it by one.
        Field nextId = NetworkHandler.class.getDeclaredField("nextId");
        nextId.setAccessible(true);
        assertEquals(12, nextId.getInt(null));

        Item tablet = abyssofterror.TABLET.get();
        assertEquals(16, tablet.m_41459_());
        assertEquals(1, tablet.m_41473_().m_38744_());
        assertTrue(tablet.m_41473_().m_38747_());
        assertInstanceOf(StairBlock.class, abyssofterror.CORRUPTED_OAK_STAIRS.get());
        assertInstanceOf(SlabBlock.class, abyssofterror.CORRUPTED_OAK_SLAB.get());
        assertInstanceOf(DoorBlock.class, abyssofterror.CORRUPTED_OAK_DOOR.get());
        assertInstanceOf(TrapDoorBlock.class, abyssofterror.CORRUPTED_OAK_TRAPDOOR.get());
        assertInstanceOf(GlassBlock.class, abyssofterror.CORRUPTED_TINTED_GLASS.get());
        assertEquals(Blocks.f_50322_.m_155943_(), abyssofterror.CORRUPTED_ANVIL.get().m_155943_());
        assertEquals(Blocks.f_50058_.m_155943_(), abyssofterror.CORRUPTED_GLASS.get().m_155943_());
    }

    @Test
    void exampleTabFollowsCombatAndBuildingBlocksGetsTheExampleBlock() {
        Game.player();
        CreativeModeTab tab = abyssofterror.EXAMPLE_TAB.get();
        // Order matters: the example item comes first, then the tablet.
        assertEquals(List.of(abyssofterror.EXAMPLE_ITEM.get(), abyssofterror.TABLET.get()),
                tab.displayItems.stream().map(ItemStack::m_41720_).toList());
        assertSame(abyssofterror.EXAMPLE_ITEM.get(), tab.m_40787_().m_41720_());
        assertEquals(List.of(CreativeModeTabs.f_256797_), tab.tabsBefore);
        CreativeModeTab building = ForgeRegistries.CREATIVE_MODE_TABS.getValue(CreativeModeTabs.f_256788_.m_135782_());
        assertEquals(List.of(abyssofterror.EXAMPLE_BLOCK_ITEM.get()), building.displayItems.stream().map(ItemStack::m_41720_).toList());
    }

    @Test
    void everyEntityTypeGetsItsAttributesAndARendererWithItsTexture() {
        ServerLevel level = Game.player().m_284548_();
        // This must match the 23 entity types counted above.
        assertEquals(23, modTypes().size());
        for (EntityType<?> type : modTypes()) {
            // The cast requires every mod entity type to be a LivingEntity. Any other type fails
            // here with ClassCastException.
            LivingEntity entity = (LivingEntity) type.m_20615_(level);
            assertTrue(entity.m_21223_() > 0.0F);
            String texture = texture(entity);
            // The texture id ns:path maps to the classpath resource /assets/ns/path. For example,
            // abyssofterror:textures/entity/errorpig.png becomes
            // /assets/abyssofterror/textures/entity/errorpig.png.
            assertNotNull(getClass().getResource("/assets/" + texture.replace(':', '/')), texture);
        }
        HeartmanEntity heartman = ModEntities.HEARTMAN.get().m_20615_(level);
        assertEquals(40.0D, heartman.m_21133_(Attributes.f_22276_));
        // A tolerance is used because 0.34 has no exact binary value.
        assertEquals(0.34D, heartman.m_21133_(Attributes.f_22279_), 1.0E-6D);
        ErrorPigEntity pig = ModEntities.ERROR_PIG.get().m_20615_(level);
        assertEquals(30.0F, pig.m_21223_());
        assertEquals("abyssofterror:textures/entity/errorpig.png", texture(pig));
        assertEquals("abyssofterror:textures/entity/heartman.png", texture(heartman));
    }
}
