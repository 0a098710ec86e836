// Stand-in for Minecraft 1.20.1 net.minecraft.util.Mth (see README).
package net.minecraft.util;

public class Mth {
    public static double m_14136_(double y, double x) {
        return Math.atan2(y, x);
    }

    public static float m_14177_(float degrees) {
        float d = degrees % 360.0F;
        if (d >= 180.0F) {
            d -= 360.0F;
        }
        if (d < -180.0F) {
            d += 360.0F;
        }
        return d;
    }

    public static float m_14036_(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    public static int m_14107_(double value) {
        return (int) Math.floor(value);
    }

    public static int m_216271_(RandomSource random, int min, int max) {
        // Returns min when min exceeds max, where Minecraft passes a non-positive bound to the
        // random source, which throws.
        return min >= max ? min : min + random.m_188503_(max - min + 1);
    }
}
