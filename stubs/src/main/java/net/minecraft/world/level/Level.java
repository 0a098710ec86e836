// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.Level (see README).
// Blocks are a map over the generated terrain (flat overworld: bedrock, dirt, grass; void elsewhere).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;

public abstract class Level implements BlockGetter {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
    public final boolean f_46443_;
    private final ResourceKey<Level> dimension;
    private final boolean flat;
    private final Map<BlockPos, BlockState> blocks;
    private final Map<Long, Integer> columnTops;
    private final Map<BlockPos, BlockEntity> blockEntities;
    public final List<Entity> entities;

    protected Level(ResourceKey<Level> dimension, boolean flat) {
        this.f_46443_ = false;
        this.dimension = dimension;
        this.flat = flat;
        this.blocks = new HashMap<>();
        this.columnTops = new HashMap<>();
        this.blockEntities = new HashMap<>();
        this.entities = new ArrayList<>();
    }

    protected Level(Level mirrored) {
        this.f_46443_ = true;
        this.dimension = mirrored.dimension;
        this.flat = mirrored.flat;
        this.blocks = mirrored.blocks;
        this.columnTops = mirrored.columnTops;
        this.blockEntities = mirrored.blockEntities;
        this.entities = mirrored.entities;
    }

    public ResourceKey<Level> m_46472_() {
        return dimension;
    }

    public boolean m_46749_(BlockPos pos) {
        return pos.m_123342_() >= m_141937_() && pos.m_123342_() < m_151558_();
    }

    /**
     * Fixed for every dimension, unlike Minecraft, which reads the height range from the dimension
     * type.
     */
    public int m_141937_() {
        return -64;
    }

    public int m_151558_() {
        return 320;
    }

    private BlockState generated(int y) {
        if (!flat || y < -64 || y > -61) {
            return Blocks.f_50016_.m_49966_();
        }
        return (y == -64 ? Blocks.f_50752_ : y == -61 ? Blocks.f_50440_ : Blocks.f_50493_).m_49966_();
    }

    public BlockState m_8055_(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state != null ? state : generated(pos.m_123342_());
    }

    public FluidState m_6425_(BlockPos pos) {
        return m_8055_(pos).m_60819_();
    }

    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /**
     * Ignores flags and height and always returns true, unlike Minecraft, which honours the update
     * flags and returns false outside the build range.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockPos key = pos.m_7949_();
        blocks.put(key, state);
        columnTops.merge(columnKey(key.m_123341_(), key.m_123343_()), key.m_123342_(), Math::max);
        blockEntities.remove(key);
        if (state.m_60713_(Blocks.f_50087_)) {
            blockEntities.put(key, new ChestBlockEntity());
        }
        return true;
    }

    public boolean m_46961_(BlockPos pos, boolean drop) {
        // Ignores drop and plays no break effect, unlike Minecraft, which spawns the block's drops
        // when asked and leaves the fluid state behind.
        return !m_8055_(pos).m_60795_() && m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    private static long columnKey(int x, int z) {
        return (long) x << 32 ^ (z & 0xFFFFFFFFL);
    }

    public int m_6924_(Heightmap.Types type, int x, int z) {
        int top = Math.max(flat ? -61 : m_141937_() - 1, columnTops.getOrDefault(columnKey(x, z), m_141937_() - 1));
        for (int y = top; y >= m_141937_(); y--) {
            BlockState state = m_8055_(new BlockPos(x, y, z));
            if (type == Heightmap.Types.WORLD_SURFACE ? !state.m_60795_() : state.m_280296_() || !state.m_60819_().m_76178_()) {
                return y + 1;
            }
        }
        return m_141937_();
    }

    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        return true;
    }

    public Entity m_6815_(int id) {
        return entities.stream().filter(e -> e.m_19879_() == id).findFirst().orElse(null);
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return m_6443_(type, box, e -> true);
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && entity.m_20191_().m_82381_(box) && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public List<? extends Player> m_6907_() {
        return m_45976_(Player.class, new AABB(-3.0E7D, -1.0E4D, -3.0E7D, 3.0E7D, 1.0E4D, 3.0E7D));
    }

    public Player m_45930_(Entity from, double distance) {
        Player nearest = null;
        for (Player player : m_6907_()) {
            double d = player.m_20280_(from);
            // A negative distance finds nothing here, while Minecraft treats it as no limit.
            if (!player.m_5833_() && d < distance * distance && (nearest == null || d < nearest.m_20280_(from))) {
                nearest = player;
            }
        }
        return nearest;
    }

    public MinecraftServer m_7654_() {
        return null;
    }

    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(except, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, sound, source, volume, pitch);
    }

    /**
     * Reaches every server player at any distance, unlike Minecraft's server level, which limits
     * the range by volume.
     */
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        for (Player player : m_6907_()) {
            if (player != except && player instanceof ServerPlayer serverPlayer) {
                serverPlayer.f_8906_.m_9829_(new ClientboundSoundPacket(Holder.m_205709_(sound), source, x, y, z, volume, pitch, 0L));
            }
        }
    }

    /**
     * Does nothing, whereas Minecraft plays the effect or sends it to nearby players.
     */
    public void m_5898_(Player except, int type, BlockPos pos, int data) {
    }
}
