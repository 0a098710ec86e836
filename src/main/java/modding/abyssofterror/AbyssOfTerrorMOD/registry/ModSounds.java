/*
 * Declares the mod's custom sound events and hands them to Forge's deferred registration under the
 * "abyssofterror" namespace. Each public field is a RegistryObject handle whose supplier builds a
 * SoundEvent from a ResourceLocation with the same namespace and path as its registry name.
 * Nothing is actually registered until register(IEventBus) attaches SOUND_EVENTS to the mod event
 * bus. Other code then reads the sounds through these handles, which resolve only after Forge's
 * registry event has run.
 */
package modding.abyssofterror.AbyssOfTerrorMOD.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state, so it is final and has a private constructor. Static field initialisers
 * run in source order, so SOUND_EVENTS exists before any entry below calls register on it.
 */
public final class ModSounds {
    private ModSounds() {}
    
    /**
     * Collects every entry below and queues it for the sound-event registry with the namespace
     * "abyssofterror". Each register(name, supplier) call yields the id "abyssofterror:" plus
     * name. Registering the same name twice on this register throws when the class initialises.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "abyssofterror");
    
    /**
     * The supplier is only stored here and runs later, during the registry event. Calling get() on
     * a handle before that event fails, so no code should read these fields while the class is
     * still loading.
     */
    public static final RegistryObject<SoundEvent> HEROBRINE_SCREAM = SOUND_EVENTS.register("herobrine_scream",
            () -> SoundEvent.m_262824_(new ResourceLocation("abyssofterror", "herobrine_scream")));

    /**
     * Every entry passes the same string as the registry name and as the ResourceLocation path.
     * For example, "herjumpscare" becomes the registry key "abyssofterror:herjumpscare" and the
     * event location abyssofterror:herjumpscare. Changing one string without the other would make
     * the registry key and the event's own location differ.
     */
    public static final RegistryObject<SoundEvent> HERJUMPSCARE = SOUND_EVENTS.register("herjumpscare",
            () -> SoundEvent.m_262824_(new ResourceLocation("abyssofterror", "herjumpscare")));

    public static final RegistryObject<SoundEvent> FACELESS_VILLAGER_SCREAM = SOUND_EVENTS.register("faceless_villager_scream",
            () -> SoundEvent.m_262824_(new ResourceLocation("abyssofterror", "faceless_villager_scream")));

    /**
     * The Java field name need not match the registry key. STEVE_SCREAMER is stored under
     * "stevescreamer", so any lookup by id must use the string, not the field name.
     */
    public static final RegistryObject<SoundEvent> STEVE_SCREAMER = SOUND_EVENTS.register("stevescreamer",
            () -> SoundEvent.m_262824_(new ResourceLocation("abyssofterror", "stevescreamer")));

    /**
     * HEROBRINE_AMBIENT through HEROBRINE_AMBIENT9 are ten separate events with keys
     * "herobrine_ambient" up to "herobrine_ambient9". The ids are distinct strings, not a numbered
     * range, so adding another variant means adding another field.
     */
    public static final RegistryObject<SoundEvent> HEROBRINE_AMBIENT = SOUND_EVENTS.register("herobrine_ambient",
            () -> SoundEvent.m_262824_(new ResourceLocation("abyssofterror", "herobrine_ambient")));
    public static final RegistryObject<SoundEvent> HEROBRINE_AMBIENT1 = SOUND_EVENTS.register("herobrine_ambient1",
            () -> SoundEvent.m_262824_(new ResourceLocation("abyssofterror", "herobrine_ambient1")));
    public static final RegistryObject<SoundEvent> HEROBRINE_AMBIENT2 = SOUND_EVENTS.register("herobrine_ambient2",
            () -> SoundEvent.m_262824_(new ResourceLocation("abyssofterror", "herobrine_ambient2")));
    public static final RegistryObject<SoundEvent> HEROBRINE_AMBIENT3 = SOUND_EVENTS.register("herobrine_ambient3",
            () -> SoundEvent.m_262824_(new ResourceLocation("abyssofterror", "herobrine_ambient3")));
    public static final RegistryObject<SoundEvent> HEROBRINE_AMBIENT4 = SOUND_EVENTS.register("herobrine_ambient4",
            () -> SoundEvent.m_262824_(new ResourceLocation("abyssofterror", "herobrine_ambient4")));
    public static final RegistryObject<SoundEvent> HEROBRINE_AMBIENT5 = SOUND_EVENTS.register("herobrine_ambient5",
            () -> SoundEvent.m_262824_(new ResourceLocation("abyssofterror", "herobrine_ambient5")));
    public static final RegistryObject<SoundEvent> HEROBRINE_AMBIENT6 = SOUND_EVENTS.register("herobrine_ambient6",
            () -> SoundEvent.m_262824_(new ResourceLocation("abyssofterror", "herobrine_ambient6")));
    public static final RegistryObject<SoundEvent> HEROBRINE_AMBIENT7 = SOUND_EVENTS.register("herobrine_ambient7",
            () -> SoundEvent.m_262824_(new ResourceLocation("abyssofterror", "herobrine_ambient7")));
    public static final RegistryObject<SoundEvent> HEROBRINE_AMBIENT8 = SOUND_EVENTS.register("herobrine_ambient8",
            () -> SoundEvent.m_262824_(new ResourceLocation("abyssofterror", "herobrine_ambient8")));
    public static final RegistryObject<SoundEvent> HEROBRINE_AMBIENT9 = SOUND_EVENTS.register("herobrine_ambient9",
            () -> SoundEvent.m_262824_(new ResourceLocation("abyssofterror", "herobrine_ambient9")));

    /**
     * The key here is "bsodsound", without an underscore, unlike the field name BSOD_SOUND.
     */
    public static final RegistryObject<SoundEvent> BSOD_SOUND = SOUND_EVENTS.register("bsodsound",
            () -> SoundEvent.m_262824_(new ResourceLocation("abyssofterror", "bsodsound")));

    /**
     * ERR_SOUND is stored under "screamerror1". Only the string decides the registered id.
     */
    public static final RegistryObject<SoundEvent> ERR_SOUND = SOUND_EVENTS.register("screamerror1",
            () -> SoundEvent.m_262824_(new ResourceLocation("abyssofterror", "screamerror1")));

    public static final RegistryObject<SoundEvent> NIGHTMARE_CHASE_SEE = SOUND_EVENTS.register("nightmare_chase_see",
            () -> SoundEvent.m_262824_(new ResourceLocation("abyssofterror", "nightmare_chase_see")));
    public static final RegistryObject<SoundEvent> NIGHTMARE_CHASE_GO = SOUND_EVENTS.register("nightmare_chase_go",
            () -> SoundEvent.m_262824_(new ResourceLocation("abyssofterror", "nightmare_chase_go")));

    /**
     * STEPSKO uses the key "stepsko" exactly as written.
     */
    public static final RegistryObject<SoundEvent> STEPSKO = SOUND_EVENTS.register("stepsko",
            () -> SoundEvent.m_262824_(new ResourceLocation("abyssofterror", "stepsko")));
    /**
     * HEARTMAN_BYE is registered as the bare key "bye", so its full id is "abyssofterror:bye".
     */
    public static final RegistryObject<SoundEvent> HEARTMAN_BYE = SOUND_EVENTS.register("bye",
            () -> SoundEvent.m_262824_(new ResourceLocation("abyssofterror", "bye")));

    public static final RegistryObject<SoundEvent> BROKENJAR_SIREN = SOUND_EVENTS.register("brokenjar_siren",
            () -> SoundEvent.m_262824_(new ResourceLocation("abyssofterror", "brokenjar_siren")));
    
    public static final RegistryObject<SoundEvent> PIGSOUND = SOUND_EVENTS.register("pigsound",
            () -> SoundEvent.m_262824_(new ResourceLocation("abyssofterror", "pigsound")));
    
    public static final RegistryObject<SoundEvent> CORRUPTSTEVE_SPAWN = SOUND_EVENTS.register("corruptsteve_spawn",
            () -> SoundEvent.m_262824_(new ResourceLocation("abyssofterror", "corruptsteve_spawn")));
    
    public static final RegistryObject<SoundEvent> CORRUPTSTEVE_CHASE = SOUND_EVENTS.register("corruptsteve_chase",
            () -> SoundEvent.m_262824_(new ResourceLocation("abyssofterror", "corruptsteve_chase")));
    
    public static final RegistryObject<SoundEvent> TREEMAN_SPAWN = SOUND_EVENTS.register("treeman_spawn",
            () -> SoundEvent.m_262824_(new ResourceLocation("abyssofterror", "treeman_spawn")));
    
    public static final RegistryObject<SoundEvent> STEVEABYSS_SPAWN = SOUND_EVENTS.register("steveabyss_spawn",
            () -> SoundEvent.m_262824_(new ResourceLocation("abyssofterror", "steveabyss_spawn")));
    
    /**
     * The NOICE_ group mixes key styles: most keys use underscores, but NOICE_VOICE is registered
     * as "noicevoice".
     */
    public static final RegistryObject<SoundEvent> NOICE_BREATH = SOUND_EVENTS.register("noice_breath",
            () -> SoundEvent.m_262824_(new ResourceLocation("abyssofterror", "noice_breath")));
    public static final RegistryObject<SoundEvent> NOICE_VOICE = SOUND_EVENTS.register("noicevoice",
            () -> SoundEvent.m_262824_(new ResourceLocation("abyssofterror", "noicevoice")));
    public static final RegistryObject<SoundEvent> NOICE_CRACKING_BONES = SOUND_EVENTS.register("noice_cracking_bones",
            () -> SoundEvent.m_262824_(new ResourceLocation("abyssofterror", "noice_cracking_bones")));
    public static final RegistryObject<SoundEvent> NOICE_XRUST = SOUND_EVENTS.register("noice_xrust",
            () -> SoundEvent.m_262824_(new ResourceLocation("abyssofterror", "noice_xrust")));
    public static final RegistryObject<SoundEvent> NOICE_KNOCK = SOUND_EVENTS.register("noice_knock",
            () -> SoundEvent.m_262824_(new ResourceLocation("abyssofterror", "noice_knock")));
    public static final RegistryObject<SoundEvent> NOICE_STEPS = SOUND_EVENTS.register("noice_steps",
            () -> SoundEvent.m_262824_(new ResourceLocation("abyssofterror", "noice_steps")));
    
    public static final RegistryObject<SoundEvent> BROKENMAN_CHARGE = SOUND_EVENTS.register("brokenman_charge",
            () -> SoundEvent.m_262824_(new ResourceLocation("abyssofterror", "brokenman_charge")));
    
    /**
     * The field names ERRORPIG_123 and ERRORPIG_124 map to the keys "pig123" and "pig124".
     */
    public static final RegistryObject<SoundEvent> ERRORPIG_123 = SOUND_EVENTS.register("pig123",
            () -> SoundEvent.m_262824_(new ResourceLocation("abyssofterror", "pig123")));
    public static final RegistryObject<SoundEvent> ERRORPIG_124 = SOUND_EVENTS.register("pig124",
            () -> SoundEvent.m_262824_(new ResourceLocation("abyssofterror", "pig124")));
    
    /**
     * PILLAR_FORGIVE_ME is registered under "forgiveme".
     */
    public static final RegistryObject<SoundEvent> PILLAR_FORGIVE_ME = SOUND_EVENTS.register("forgiveme",
            () -> SoundEvent.m_262824_(new ResourceLocation("abyssofterror", "forgiveme")));

    public static final RegistryObject<SoundEvent> MASO = SOUND_EVENTS.register("maso",
            () -> SoundEvent.m_262824_(new ResourceLocation("abyssofterror", "maso")));

    /**
     * This must be called once with the mod event bus during mod construction. Forge then runs
     * every stored supplier when the sound-event registry fires. If it is never called, all
     * handles stay empty and get() fails at runtime.
     */
    public static void register(IEventBus bus) {
        SOUND_EVENTS.register(bus);
    }
}
