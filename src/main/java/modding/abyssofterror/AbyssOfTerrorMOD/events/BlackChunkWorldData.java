/*
 * Stores per-level state for the black-chunk and island features: a disabled flag, the packed keys
 * of built islands and built black chunks, and, for each black chunk, a map from replaced
 * positions to their original block states. load rebuilds the object from a CompoundTag, and
 * m_7176_ writes the same keys back, so both methods must use the same key names. Each chunk's
 * snapshot is stored as two parallel arrays, under keys suffixed with the chunk's long value.
 */
package modding.abyssofterror.AbyssOfTerrorMOD.events;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.saveddata.SavedData;

public final class BlackChunkWorldData extends SavedData {

    /**
     * Once true, GrassIslandsHandler stops building black chunks and restores whatever snapshots
     * remain.
     */
    boolean disabled;
    /**
     * Holds keys packed by buildIsland, with the island X in the upper 32 bits and Z in the lower
     * 32.
     */
    final Set<Long> builtIslands = new HashSet<>();
    final Set<Long> builtBlackChunks = new HashSet<>();
    /**
     * Uses the same long chunk key as builtBlackChunks, and keeps the original states that
     * restoreAllBlackChunks writes back.
     */
    final Map<Long, Map<BlockPos, BlockState>> blackChunkSnapshots = new HashMap<>();

    public static BlackChunkWorldData load(CompoundTag tag) {
        BlackChunkWorldData data = new BlackChunkWorldData();

        data.disabled = tag.m_128471_("Disabled");
        for (long island : tag.m_128467_("BuiltIslands")) {
            data.builtIslands.add(island);
        }
        // Snapshot arrays are read only for chunks listed under BuiltBlackChunks, and states[i] is
        // paired with positions[i].
        for (long chunk : tag.m_128467_("BuiltBlackChunks")) {
            data.builtBlackChunks.add(chunk);
            Map<BlockPos, BlockState> snapshot = new HashMap<>();
            long[] positions = tag.m_128467_("SnapshotPositions" + chunk);
            int[] states = tag.m_128465_("SnapshotStates" + chunk);
            for (int i = 0; i < positions.length; i++) {
                snapshot.put(BlockPos.m_122022_(positions[i]), Block.m_49803_(states[i]));
            }
            data.blackChunkSnapshots.put(chunk, snapshot);
        }

        return data;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        tag.m_128379_("Disabled", this.disabled);
        tag.m_128388_("BuiltIslands", this.builtIslands.stream().mapToLong(Long::longValue).toArray());
        tag.m_128388_("BuiltBlackChunks", this.builtBlackChunks.stream().mapToLong(Long::longValue).toArray());
        this.blackChunkSnapshots.forEach((chunk, snapshot) -> {
            // keySet and values of the same unchanged HashMap iterate in matching order, so index
            // i of both arrays refers to the same entry.
            tag.m_128388_("SnapshotPositions" + chunk, snapshot.keySet().stream().mapToLong(BlockPos::m_121878_).toArray());
            tag.m_128385_("SnapshotStates" + chunk, snapshot.values().stream().mapToInt(Block::m_49956_).toArray());
        });
        return tag;
    }
}
