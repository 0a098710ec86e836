// Stand-in for Minecraft 1.20.1 net.minecraft.core.Holder (see README).
package net.minecraft.core;

public record Holder<T>(T value) {
    public static <T> Holder<T> m_205709_(T value) {
        return new Holder<>(value);
    }
}
