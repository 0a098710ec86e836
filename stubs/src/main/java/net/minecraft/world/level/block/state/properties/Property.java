// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.block.state.properties.Property (see README).
package net.minecraft.world.level.block.state.properties;

public abstract class Property<T extends Comparable<T>> {
    private final String name;

    protected Property(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Name only; the game's also lists class and values.
        return name;
    }
}
