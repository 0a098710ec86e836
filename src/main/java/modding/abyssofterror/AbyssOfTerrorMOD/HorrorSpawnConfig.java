/*
 * Exposes a Forge config specification built from an empty builder, so it declares no options at
 * all.
 */
package modding.abyssofterror.AbyssOfTerrorMOD;

import net.minecraftforge.common.ForgeConfigSpec;

public final class HorrorSpawnConfig {
    private HorrorSpawnConfig() {}

    public static final ForgeConfigSpec SPEC = new ForgeConfigSpec.Builder().build();
}
