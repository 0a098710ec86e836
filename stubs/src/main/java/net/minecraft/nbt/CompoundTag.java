// Stand-in for Minecraft 1.20.1 net.minecraft.nbt.CompoundTag (see README).
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    /**
     * Stores the UUID object itself; Minecraft stores it as a four-int array tag, so there it can
     * also be read back as an int array.
     */
    public void m_128362_(String key, UUID value) {
        values.put(key, value);
    }

    public void m_128405_(String key, int value) {
        values.put(key, value);
    }

    public void m_128379_(String key, boolean value) {
        values.put(key, value);
    }

    public void m_128347_(String key, double value) {
        values.put(key, value);
    }

    public void m_128388_(String key, long[] value) {
        values.put(key, value.clone());
    }

    public void m_128385_(String key, int[] value) {
        values.put(key, value.clone());
    }

    public boolean m_128403_(String key) {
        return values.get(key) instanceof UUID;
    }

    public UUID m_128342_(String key) {
        return (UUID) values.get(key);
    }

    /**
     * Reads only a stored Integer; Minecraft's getter converts any numeric tag, so a stored byte,
     * boolean or double reads as an int there.
     */
    public int m_128451_(String key) {
        return values.get(key) instanceof Integer i ? i : 0;
    }

    public boolean m_128471_(String key) {
        return values.get(key) instanceof Boolean b && b;
    }

    public double m_128459_(String key) {
        return values.get(key) instanceof Double d ? d : 0.0D;
    }

    public long[] m_128467_(String key) {
        return values.get(key) instanceof long[] a ? a : new long[0];
    }

    public int[] m_128465_(String key) {
        return values.get(key) instanceof int[] a ? a : new int[0];
    }

    public boolean m_128441_(String key) {
        return values.containsKey(key);
    }
}
