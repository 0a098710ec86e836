// Stand-in for Minecraft 1.20.1 net.minecraft.core.Direction (see README).
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final Vec3i normal;

    Direction(int x, int y, int z) {
        this.normal = new Vec3i(x, y, z);
    }

    public Vec3i m_122436_() {
        return normal;
    }

    public Direction m_122424_() {
        return values()[ordinal() ^ 1];
    }

    /**
     * UP and DOWN come back unchanged; Minecraft throws IllegalStateException for them.
     */
    public Direction m_122427_() {
        return switch (this) {
            case NORTH -> EAST;
            case EAST -> SOUTH;
            case SOUTH -> WEST;
            case WEST -> NORTH;
            default -> this;
        };
    }

    public Direction m_122428_() {
        return m_122427_().m_122424_();
    }
}
