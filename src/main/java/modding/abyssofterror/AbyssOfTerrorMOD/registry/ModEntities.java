/*
 * Registers every entity type of the mod through one Forge deferred register and supplies each
 * type's attribute set. Each constant goes through the private register helper, which queues the
 * type and builds it only when the registry fires. register(IEventBus) attaches the deferred
 * register to the mod bus. registerAttributes reads each type back and pairs it with the builder
 * from that entity's createAttributes. A new constant also needs its own put line there, since
 * nothing ties the two lists together.
 */
package modding.abyssofterror.AbyssOfTerrorMOD.registry;

import modding.abyssofterror.AbyssOfTerrorMOD.entity.AbyssMinerEntity;
import modding.abyssofterror.AbyssOfTerrorMOD.entity.BrokenHoleEntity;
import modding.abyssofterror.AbyssOfTerrorMOD.entity.BrokenJarEntity;
import modding.abyssofterror.AbyssOfTerrorMOD.entity.BrokenManEntity;
import modding.abyssofterror.AbyssOfTerrorMOD.entity.CorruptSteveEntity;
import modding.abyssofterror.AbyssOfTerrorMOD.entity.ErrorPigEntity;
import modding.abyssofterror.AbyssOfTerrorMOD.entity.FacelessRunnerEntity;
import modding.abyssofterror.AbyssOfTerrorMOD.entity.FacelessVillagerEntity;
import modding.abyssofterror.AbyssOfTerrorMOD.entity.FakeRunnerCloneEntity;
import modding.abyssofterror.AbyssOfTerrorMOD.entity.GrassmanEntity;
import modding.abyssofterror.AbyssOfTerrorMOD.entity.HeartmanEntity;
import modding.abyssofterror.AbyssOfTerrorMOD.entity.HerobrineEntity;
import modding.abyssofterror.AbyssOfTerrorMOD.entity.HoleEntity;
import modding.abyssofterror.AbyssOfTerrorMOD.entity.HoleJarEntity;
import modding.abyssofterror.AbyssOfTerrorMOD.entity.NightmareVillagerEntity;
import modding.abyssofterror.AbyssOfTerrorMOD.entity.NoiceEntity;
import modding.abyssofterror.AbyssOfTerrorMOD.entity.PillarEntity;
import modding.abyssofterror.AbyssOfTerrorMOD.entity.PlayerMirrorEntity;
import modding.abyssofterror.AbyssOfTerrorMOD.entity.SteveAbyssEntity;
import modding.abyssofterror.AbyssOfTerrorMOD.entity.SteveVisitorEntity;
import modding.abyssofterror.AbyssOfTerrorMOD.entity.TimeEntity;
import modding.abyssofterror.AbyssOfTerrorMOD.entity.TreemanEntity;
import modding.abyssofterror.AbyssOfTerrorMOD.entity.WindowManEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModEntities {
    private ModEntities() {}

    /**
     * Static fields initialise in source order, so this must stay above the constants: each
     * constant calls ENTITY_TYPES.register while the class loads, and would find it null if
     * declared first. Entries end up as abyssofterror:<name>, for example abyssofterror:heartman.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "abyssofterror");

    /**
     * All but one of the types share a 0.6 wide by 1.95 high collision box.
     */
    public static final RegistryObject<EntityType<HerobrineEntity>> HEROBRINE = register("herobrine", HerobrineEntity::new, 0.6F, 1.95F);
    public static final RegistryObject<EntityType<FacelessVillagerEntity>> FACELESS_VILLAGER = register("faceless_villager", FacelessVillagerEntity::new, 0.6F, 1.95F);
    public static final RegistryObject<EntityType<SteveVisitorEntity>> STEVE_VISITOR = register("steve_visitor", SteveVisitorEntity::new, 0.6F, 1.95F);
    public static final RegistryObject<EntityType<NightmareVillagerEntity>> NIGHTMARE_VILLAGER = register("nightmare_villager", NightmareVillagerEntity::new, 0.6F, 1.95F);
    public static final RegistryObject<EntityType<FacelessRunnerEntity>> FACELESS_RUNNER = register("faceless_runner", FacelessRunnerEntity::new, 0.6F, 1.95F);
    public static final RegistryObject<EntityType<HeartmanEntity>> HEARTMAN = register("heartman", HeartmanEntity::new, 0.6F, 1.95F);
    public static final RegistryObject<EntityType<HoleEntity>> HOLE = register("hole", HoleEntity::new, 0.6F, 1.95F);
    /**
     * Registered as holejar with no underscore, unlike the other multi-word names, so any lookup
     * by id must use that spelling.
     */
    public static final RegistryObject<EntityType<HoleJarEntity>> HOLEJAR = register("holejar", HoleJarEntity::new, 0.6F, 1.95F);
    public static final RegistryObject<EntityType<FakeRunnerCloneEntity>> FAKE_RUNNER_CLONE = register("fake_runner_clone", FakeRunnerCloneEntity::new, 0.6F, 1.95F);
    public static final RegistryObject<EntityType<BrokenJarEntity>> BROKEN_JAR = register("broken_jar", BrokenJarEntity::new, 0.6F, 1.95F);
    public static final RegistryObject<EntityType<BrokenHoleEntity>> BROKEN_HOLE = register("broken_hole", BrokenHoleEntity::new, 0.6F, 1.95F);
    public static final RegistryObject<EntityType<WindowManEntity>> WINDOW_MAN = register("window_man", WindowManEntity::new, 0.6F, 1.95F);
    public static final RegistryObject<EntityType<CorruptSteveEntity>> CORRUPT_STEVE = register("corrupt_steve", CorruptSteveEntity::new, 0.6F, 1.95F);
    public static final RegistryObject<EntityType<TreemanEntity>> TREEMAN = register("treeman", TreemanEntity::new, 0.6F, 1.95F);
    public static final RegistryObject<EntityType<SteveAbyssEntity>> STEVE_ABYSS = register("steve_abyss", SteveAbyssEntity::new, 0.6F, 1.95F);
    public static final RegistryObject<EntityType<NoiceEntity>> NOICE = register("noice", NoiceEntity::new, 0.6F, 1.95F);
    public static final RegistryObject<EntityType<PlayerMirrorEntity>> PLAYER_MIRROR = register("player_mirror", PlayerMirrorEntity::new, 0.6F, 1.95F);
    public static final RegistryObject<EntityType<TimeEntity>> TIME = register("time", TimeEntity::new, 0.6F, 1.95F);
    public static final RegistryObject<EntityType<BrokenManEntity>> BROKEN_MAN = register("broken_man", BrokenManEntity::new, 0.6F, 1.95F);
    public static final RegistryObject<EntityType<AbyssMinerEntity>> ABYSS_MINER = register("abyss_miner", AbyssMinerEntity::new, 0.6F, 1.95F);
    public static final RegistryObject<EntityType<GrassmanEntity>> GRASSMAN = register("grassman", GrassmanEntity::new, 0.6F, 1.95F);
    /**
     * ERROR_PIG alone uses a 0.9 by 0.9 box, so it is wider and shorter than every other type
     * here.
     */
    public static final RegistryObject<EntityType<ErrorPigEntity>> ERROR_PIG = register("error_pig", ErrorPigEntity::new, 0.9F, 0.9F);
    public static final RegistryObject<EntityType<PillarEntity>> PILLAR = register("pillar", PillarEntity::new, 0.6F, 1.95F);

    /**
     * Private overload that only queues the name with a supplier. The lambda runs when Forge fires
     * the entity type registry event, not when this class loads.
     */
    private static <T extends Entity> RegistryObject<EntityType<T>> register(String name, EntityType.EntityFactory<T> factory,
            float width, float height) {
        return ENTITY_TYPES.register(name,
                () -> EntityType.Builder.m_20704_(factory, MobCategory.MONSTER).m_20699_(width, height).m_20712_(name));
    }

    /**
     * Public overload that must be called with the mod event bus before the registries fire.
     * Otherwise none of the types above get created, and every get() on them fails.
     */
    public static void register(IEventBus bus) {
        ENTITY_TYPES.register(bus);
    }

    /**
     * Runs on the attribute creation event, which comes after entity types are registered, so each
     * get() below resolves. Each of the 23 constants receives exactly one put here.
     */
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Each line finishes the entity's builder with m_22265_ and stores the result under that
        // type. The list is kept in step with the constants by hand, so a new or renamed type must
        // be added here too.
        event.put(HEROBRINE.get(), HerobrineEntity.createAttributes().m_22265_());
        event.put(FACELESS_VILLAGER.get(), FacelessVillagerEntity.createAttributes().m_22265_());
        event.put(STEVE_VISITOR.get(), SteveVisitorEntity.createAttributes().m_22265_());
        event.put(NIGHTMARE_VILLAGER.get(), NightmareVillagerEntity.createAttributes().m_22265_());
        event.put(FACELESS_RUNNER.get(), FacelessRunnerEntity.createAttributes().m_22265_());
        event.put(HEARTMAN.get(), HeartmanEntity.createAttributes().m_22265_());
        event.put(HOLE.get(), HoleEntity.createAttributes().m_22265_());
        event.put(HOLEJAR.get(), HoleJarEntity.createAttributes().m_22265_());
        event.put(FAKE_RUNNER_CLONE.get(), FakeRunnerCloneEntity.createAttributes().m_22265_());
        event.put(BROKEN_JAR.get(), BrokenJarEntity.createAttributes().m_22265_());
        event.put(BROKEN_HOLE.get(), BrokenHoleEntity.createAttributes().m_22265_());
        event.put(WINDOW_MAN.get(), WindowManEntity.createAttributes().m_22265_());
        event.put(CORRUPT_STEVE.get(), CorruptSteveEntity.createAttributes().m_22265_());
        event.put(TREEMAN.get(), TreemanEntity.createAttributes().m_22265_());
        event.put(STEVE_ABYSS.get(), SteveAbyssEntity.createAttributes().m_22265_());
        event.put(NOICE.get(), NoiceEntity.createAttributes().m_22265_());
        event.put(PLAYER_MIRROR.get(), PlayerMirrorEntity.createAttributes().m_22265_());
        event.put(TIME.get(), TimeEntity.createAttributes().m_22265_());
        event.put(BROKEN_MAN.get(), BrokenManEntity.createAttributes().m_22265_());
        event.put(ABYSS_MINER.get(), AbyssMinerEntity.createAttributes().m_22265_());
        event.put(GRASSMAN.get(), GrassmanEntity.createAttributes().m_22265_());
        event.put(ERROR_PIG.get(), ErrorPigEntity.createAttributes().m_22265_());
        event.put(PILLAR.get(), PillarEntity.createAttributes().m_22265_());
    }
}
