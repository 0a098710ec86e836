package modding.abyssofterror.AbyssOfTerrorMOD.client.overlay;

public final class RedRainOverlay {
    private RedRainOverlay() {}

    public static void trigger(int durationTicks) {
        // no-op
    }

}
