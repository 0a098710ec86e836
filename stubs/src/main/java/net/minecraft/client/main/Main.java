// Stand-in host (see README): loads the mod as Forge does, starts the integrated server with the client and
// one joined player, and runs ticks and frames. The start command and the tests both go through it.
package net.minecraft.client.main;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import com.electronwill.nightconfig.toml.TomlParser;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

import org.lwjgl.glfw.GLFW;

public class Main {
    public static MinecraftServer server;
    public static Minecraft minecraft;
    public static BufferedImage lastFrame;

    /**
     * Runs a fixed count of ticks (the first argument, else 100) 50 ms apart, optionally writes
     * the last frame as a PNG, then returns. Minecraft's own Main instead hands control to the
     * client's game loop, which runs until the game is closed.
     */
    public static void main(String[] args) throws Exception {
        List<String> list = Arrays.asList(args);
        String user = option(list, "--username", System.getProperty("user.name"));
        start(user, Long.parseLong(option(list, "--seed", String.valueOf(new Random().nextLong()))));
        int ticks = list.isEmpty() || list.get(0).startsWith("--") ? 100 : Integer.parseInt(list.get(0));
        for (int i = 0; i < ticks; i++) {
            tick();
            Thread.sleep(50L);
        }
        String frame = option(list, "--frame", null);
        if (frame != null) {
            ImageIO.write(lastFrame, "png", new File(frame));
        }
    }

    private static String option(List<String> args, String name, String fallback) {
        int i = args.indexOf(name);
        return i >= 0 && i + 1 < args.size() ? args.get(i + 1) : fallback;
    }

    public static synchronized void start(String userName, long seed) throws Exception {
        if (server != null) {
            return;
        }
        Path root = Paths.get(Main.class.getClassLoader().getResource("META-INF/mods.toml").toURI()).getParent().getParent();
        List<Class<?>> classes;
        try (Stream<Path> files = Files.walk(root)) {
            classes = files.map(root::relativize).map(Path::toString).filter(p -> p.endsWith(".class"))
                    .<Class<?>>map(p -> load(p.substring(0, p.length() - 6).replace(File.separatorChar, '.'))).toList();
        }
        ForgeRegistries.ITEMS.getKey(Items.f_42416_);
        ForgeRegistries.BLOCKS.getKey(Blocks.f_50016_);
        ForgeRegistries.CREATIVE_MODE_TABS.register(CreativeModeTabs.f_256788_.m_135782_(), CreativeModeTab.builder().m_257652_());
        ForgeRegistries.CREATIVE_MODE_TABS.register(CreativeModeTabs.f_256797_.m_135782_(), CreativeModeTab.builder().m_257652_());
        minecraft = new Minecraft(userName);

        // 1. Construct the mod, then register its event subscribers for the client dist.
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Class<?> type : classes) {
            if (type.isAnnotationPresent(Mod.class)) {
                ModLoadingContext.get().modId = type.getAnnotation(Mod.class).value();
                type.getDeclaredConstructor().newInstance();
            }
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }

        // 2. Loading events, in Forge's order.
        for (IForgeRegistry<?> registry : ForgeRegistries.ALL.values()) {
            modBus.post(new RegisterEvent(registry));
        }
        modBus.post(new EntityAttributeCreationEvent());
        for (ModConfig config : ModLoadingContext.get().configs) {
            Path file = Paths.get("config", config.getFileName());
            if (Files.exists(file)) {
                try (Reader reader = Files.newBufferedReader(file)) {
                    config.getSpec().setConfig(new TomlParser().parse(reader));
                }
            }
            modBus.post(new ModConfigEvent.Loading(config));
        }
        FMLCommonSetupEvent commonSetup = new FMLCommonSetupEvent();
        modBus.post(commonSetup);
        commonSetup.work.forEach(Runnable::run);
        modBus.post(new FMLClientSetupEvent());
        Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
        modBus.post(new EntityRenderersEvent.RegisterRenderers(providers));
        providers.forEach((type, provider) -> minecraft.renderers.put(type, provider.m_174009_(new EntityRendererProvider.Context())));
        for (ResourceLocation id : ForgeRegistries.CREATIVE_MODE_TABS.getKeys()) {
            CreativeModeTab tab = ForgeRegistries.CREATIVE_MODE_TABS.getValue(id);
            tab.displayItemsGenerator.m_257865_(new CreativeModeTab.ItemDisplayParameters(), item -> tab.displayItems.add(new ItemStack(item)));
            modBus.post(new BuildCreativeModeTabContentsEvent(ResourceKey.m_135785_(Registries.f_279569_, id), tab));
        }

        // 3. The integrated server: a flat overworld and a void level per dimension JSON the mod ships.
        server = new MinecraftServer(seed);
        server.levels.put(Level.f_46428_, new ServerLevel(server, Level.f_46428_, true));
        try (Stream<Path> files = Files.walk(root.resolve("data"))) {
            for (Path file : files.filter(p -> p.getParent().getFileName().toString().equals("dimension")).toList()) {
                String name = file.getFileName().toString().replace(".json", "");
                ResourceKey<Level> key = ResourceKey.m_135785_(Registries.f_256858_,
                        new ResourceLocation(root.resolve("data").relativize(file).getName(0).toString(), name));
                server.levels.put(key, new ServerLevel(server, key, false));
            }
        }
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());
        ServerPlayer player = join(userName);
        minecraft.connection = player.f_8906_.f_9742_;
        minecraft.f_91073_ = new ClientLevel(player.m_284548_());
        minecraft.f_91074_ = new LocalPlayer(minecraft.f_91073_, userName);
        followServerPlayer();
    }

    private static Class<?> load(String name) {
        try {
            return Class.forName(name, false, Main.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static ServerPlayer join(String name) {
        ServerLevel overworld = server.m_129880_(Level.f_46428_);
        ServerPlayer player = new ServerPlayer(server, overworld, name);
        player.m_7678_(0.5D, -60.0D, 0.5D, 0.0F, 0.0F);
        overworld.m_7967_(player);
        server.m_6846_().m_11314_().add(player);
        return player;
    }

    // 4. One tick: the server (players with their tick events, then the other entities), the client, a frame.
    public static void tick() {
        for (ServerPlayer player : List.copyOf(server.m_6846_().m_11314_())) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
            player.m_8119_();
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        }
        for (ServerLevel level : server.m_129785_()) {
            for (Entity entity : List.copyOf(level.entities)) {
                if (!(entity instanceof ServerPlayer) && !entity.m_213877_()) {
                    entity.m_8119_();
                }
            }
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        followServerPlayer();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        frame();
    }

    private static void followServerPlayer() {
        ServerPlayer local = minecraft.connection.player;
        if (minecraft.f_91073_.m_46472_() != local.m_9236_().m_46472_()) {
            minecraft.f_91073_ = new ClientLevel(local.m_284548_());
            minecraft.f_91074_.setLevel(minecraft.f_91073_);
        }
        minecraft.f_91074_.m_6021_(local.m_20185_(), local.m_20186_(), local.m_20189_());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static BufferedImage frame() {
        minecraft.runAllTasks();
        MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(TickEvent.Phase.START));
        for (Entity entity : List.copyOf(minecraft.f_91073_.entities)) {
            EntityRenderer renderer = minecraft.renderers.get(entity.m_6095_());
            if (renderer != null) {
                renderer.render(entity, new PoseStack());
            }
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(TickEvent.Phase.END));
        BufferedImage frame = new BufferedImage(minecraft.m_91268_().m_85441_(), minecraft.m_91268_().m_85442_(), BufferedImage.TYPE_INT_RGB);
        MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(new GuiGraphics(frame)));
        if (minecraft.m_91268_().m_85439_() != 0L) {
            GLFW.glfwPollEvents();
        }
        lastFrame = frame;
        return frame;
    }
}
