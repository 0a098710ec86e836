/*
 * Replaces the surface of selected chunks in Level.f_46428_ with Blocks.f_50505_. When a player
 * stands on one, every online player in that level for whom m_5833_ is false is teleported to
 * GRASS_ISLANDS_DIMENSION, where floating islands and timed entity spawns keep them occupied. On
 * each player tick in Level.f_46428_, the shared disabled flag in BlackChunkWorldData is checked
 * first; then black chunks are built across the 3x3 region cells around the player. The first
 * trigger sets that flag and restores every replaced block. In the island dimension, the same tick
 * catches void falls, builds a 5x5 island grid around the player, and counts down Grassman and
 * ErrorPig timers held in the player's persistent data.
 */
package modding.abyssofterror.AbyssOfTerrorMOD.events;

import java.util.HashMap;
import java.util.Map;

import modding.abyssofterror.AbyssOfTerrorMOD.abyssofterror;
import modding.abyssofterror.AbyssOfTerrorMOD.entity.ErrorPigEntity;
import modding.abyssofterror.AbyssOfTerrorMOD.entity.GrassmanEntity;
import modding.abyssofterror.AbyssOfTerrorMOD.registry.ModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "abyssofterror", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class GrassIslandsHandler {

    /**
     * These are keys into each player's persistent CompoundTag, so return points, flags and timers
     * survive between ticks.
     */
    private static final String RETURN_X = "AOTBlackChunkReturnX";
    private static final String RETURN_Y = "AOTBlackChunkReturnY";
    private static final String RETURN_Z = "AOTBlackChunkReturnZ";
    private static final String RETURN_CHUNK_X = "AOTBlackChunkReturnChunkX";
    private static final String RETURN_CHUNK_Z = "AOTBlackChunkReturnChunkZ";
    private static final String BLACK_CHUNK_TOUCHED = "AOTBlackChunkTouched";
    private static final String BLACK_CHUNKS_DISABLED = "AOTBlackChunksDisabled";
    private static final String GRASSMAN_DONE = "AOTGrassmanDone";
    private static final String GRASSMAN_TIMER = "AOTGrassmanTimer";
    private static final String ERRORPIG_TIMER = "AOTErrorPigTimer";
    private static final String ISLAND_SPAWN_X = "AOTGrassIslandSpawnX";
    private static final String ISLAND_SPAWN_Y = "AOTGrassIslandSpawnY";
    private static final String ISLAND_SPAWN_Z = "AOTGrassIslandSpawnZ";

    /**
     * Chunk coordinates are grouped into 25x25 cells, and each cell has at most one black chunk. A
     * cell is enabled when its seed-derived value mod 100 is below 35.
     */
    private static final int BLACK_CHUNK_REGION_SIZE = 25;
    private static final int BLACK_CHUNK_CHANCE_PERCENT = 35;
    private static final int ISLAND_SIZE = 7;
    /**
     * Island centers sit 18 blocks apart, and each 7-wide island spans center-3 to center+3, which
     * leaves an 11-block gap between neighbors.
     */
    private static final int ISLAND_SPACING = 18;
    private static final int ISLAND_Y = 80;

    private GrassIslandsHandler() {
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase is handled, so the work runs once per tick rather than twice.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        if (!(event.player instanceof ServerPlayer player)) {
            return;
        }

        if (player.m_5833_()) {
            return;
        }

        ServerLevel level = player.m_284548_();
        if (level.m_46472_().equals(Level.f_46428_)) {
            // Once the flag is set, every tick in this level restores and clears the stored
            // snapshots; after the first pass, this only clears empty collections again.
            if (areBlackChunksDisabled(level)) {
                restoreAllBlackChunks(level);
                return;
            }

            ensureBlackChunksAround(player);
            // Building comes before the check, so a black chunk placed on this tick can trigger on
            // the same tick.
            if (isInsideBlackChunk(player)) {
                enterGrassIslands(player);
            }

            return;
        }

        if (level.m_46472_().equals(abyssofterror.GRASS_ISLANDS_DIMENSION)) {
            handleVoidFall(player);
            ensureIslandsAround(player);
            ensureIslandEntities(player);
        }
    }

    /**
     * Only this player's level is forwarded, so every player found in GRASS_ISLANDS_DIMENSION is
     * returned, not just this one.
     */
    public static void returnPlayerFromErrorPig(ServerPlayer player) {
        returnAllPlayersFromErrorPig(player.m_284548_());
    }

    public static void returnAllPlayersFromErrorPig(ServerLevel sourceLevel) {
        for (ServerPlayer player : sourceLevel.m_7654_().m_6846_().m_11314_()) {
            if (!player.m_9236_().m_46472_().equals(abyssofterror.GRASS_ISLANDS_DIMENSION)) {
                continue;
            }

            returnSinglePlayerFromGrassIslands(player);
        }
    }

    /**
     * Starts findSafeReturnPos from the block position saved by enterGrassIslandsPlayer and adds
     * 0.5 to X and Z to land on block centers. Clearing BLACK_CHUNK_TOUCHED afterwards lets
     * isInsideBlackChunk fire for this player again.
     */
    private static void returnSinglePlayerFromGrassIslands(ServerPlayer player) {
        CompoundTag data = player.getPersistentData();
        int x = data.m_128451_(RETURN_X);
        int y = data.m_128451_(RETURN_Y);
        int z = data.m_128451_(RETURN_Z);

        ServerLevel overworld = player.f_8924_.m_129880_(Level.f_46428_);
        // If no level is returned, the player stays where they are and BLACK_CHUNK_TOUCHED remains
        // set.
        if (overworld == null) {
            return;
        }

        BlockPos safe = findSafeReturnPos(overworld, new BlockPos(x, y, z));
        player.m_8999_(overworld, safe.m_123341_() + 0.5D, safe.m_123342_(), safe.m_123343_() + 0.5D,
                player.m_146908_(), player.m_146909_());
        data.m_128379_(BLACK_CHUNK_TOUCHED, false);
    }

    /**
     * The steps run in this order so that, before anyone moves, the disabled flag is set and all
     * snapshots are restored; the triggering chunk becomes ordinary terrain and no more black
     * chunks are built. Island 0,0 is built before the first player arrives.
     */
    private static void enterGrassIslands(ServerPlayer player) {
        ServerLevel target = player.f_8924_.m_129880_(abyssofterror.GRASS_ISLANDS_DIMENSION);
        if (target == null) {
            return;
        }

        disableBlackChunks(player.m_284548_());
        restoreAllBlackChunks(player.m_284548_());
        buildIsland(target, 0, 0);

        int index = 0;
        // index counts only the players actually moved, so spawn slots are filled without gaps.
        for (ServerPlayer online : player.f_8924_.m_6846_().m_11314_()) {
            if (!online.m_9236_().m_46472_().equals(Level.f_46428_) || online.m_5833_()) {
                continue;
            }

            enterGrassIslandsPlayer(online, target, index++);
        }
    }

    /**
     * Saves the player's current block position and chunk, then sets BLACK_CHUNK_TOUCHED so
     * isInsideBlackChunk returns false for them. It also resets the Grassman flag and draws new
     * timers: 1200 to 3600 ticks for the Grassman and 500 to 900 for the first ErrorPig.
     */
    private static void enterGrassIslandsPlayer(ServerPlayer player, ServerLevel target, int index) {
        CompoundTag data = player.getPersistentData();
        BlockPos returnPos = player.m_20183_();
        data.m_128405_(RETURN_X, returnPos.m_123341_());
        data.m_128405_(RETURN_Y, returnPos.m_123342_());
        data.m_128405_(RETURN_Z, returnPos.m_123343_());
        data.m_128405_(RETURN_CHUNK_X, player.m_146902_().f_45578_);
        data.m_128405_(RETURN_CHUNK_Z, player.m_146902_().f_45579_);
        data.m_128379_(BLACK_CHUNK_TOUCHED, true);
        data.m_128379_(GRASSMAN_DONE, false);
        data.m_128405_(GRASSMAN_TIMER, randomTicks(player, 20 * 60, 20 * 180));
        data.m_128405_(ERRORPIG_TIMER, randomTicks(player, 20 * 25, 20 * 45));

        // Players are spread over a 3-wide grid around the island center
        int xOffset = index % 3 - 1;
        // For example, index 0 gives offsets -1,-1 and a spawn at -0.5, -0.5; index 4 gives 0,0
        // and a spawn at 0.5, 0.5 over the center column.
        int zOffset = index / 3 - 1;
        double spawnX = 0.5D + xOffset;
        double spawnY = ISLAND_Y + 1.0D;
        double spawnZ = 0.5D + zOffset;
        // The spawn is stored so that handleVoidFall can put the player back in the same place.
        data.m_128347_(ISLAND_SPAWN_X, spawnX);
        data.m_128347_(ISLAND_SPAWN_Y, spawnY);
        data.m_128347_(ISLAND_SPAWN_Z, spawnZ);
        player.m_8999_(target, spawnX, spawnY, spawnZ, player.m_146908_(), player.m_146909_());
    }

    /**
     * Acts once the player's Y is 56 or lower (ISLAND_Y - 24). It falls back to 0.5, 81, 0.5 when
     * no spawn was stored, and first builds the island under that spot if it is missing, using the
     * same x / ISLAND_SPACING + 0.5 mapping as ensureIslandsAround.
     */
    private static void handleVoidFall(ServerPlayer player) {
        if (player.m_20186_() > ISLAND_Y - 24) {
            return;
        }

        CompoundTag data = player.getPersistentData();
        double x = data.m_128441_(ISLAND_SPAWN_X) ? data.m_128459_(ISLAND_SPAWN_X) : 0.5D;
        double y = data.m_128441_(ISLAND_SPAWN_Y) ? data.m_128459_(ISLAND_SPAWN_Y) : ISLAND_Y + 1.0D;
        double z = data.m_128441_(ISLAND_SPAWN_Z) ? data.m_128459_(ISLAND_SPAWN_Z) : 0.5D;
        buildIsland(player.m_284548_(), Mth.m_14107_(x / ISLAND_SPACING + 0.5D), Mth.m_14107_(z / ISLAND_SPACING + 0.5D));
        player.f_19789_ = 0.0F;
        player.m_20256_(Vec3.f_82478_);
        player.m_8999_(player.m_284548_(), x, y, z, player.m_146908_(), player.m_146909_());
    }

    /**
     * Covers the player's cell and its eight neighbors. floorDiv keeps negative chunks in the
     * right cell: chunk X -1 gives cell -1 and checks cells -2 to 0, while plain division would
     * give cell 0.
     */
    private static void ensureBlackChunksAround(ServerPlayer player) {
        ServerLevel level = player.m_284548_();
        ChunkPos playerChunk = player.m_146902_();
        int cellX = Math.floorDiv(playerChunk.f_45578_, BLACK_CHUNK_REGION_SIZE);
        int cellZ = Math.floorDiv(playerChunk.f_45579_, BLACK_CHUNK_REGION_SIZE);

        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                ensureBlackChunk(level, getBlackChunkForCell(level, cellX + dx, cellZ + dz));
            }
        }
    }

    /**
     * The cell is recomputed from the chunk itself, which always lands back in the cell it was
     * chosen for, because offsets are 0 to 24. Water chunks return before they are recorded, so
     * they are tested again on later ticks.
     */
    private static void ensureBlackChunk(ServerLevel level, ChunkPos blackChunk) {
        if (!isBlackChunkEnabledForCell(level,
                Math.floorDiv(blackChunk.f_45578_, BLACK_CHUNK_REGION_SIZE),
                Math.floorDiv(blackChunk.f_45579_, BLACK_CHUNK_REGION_SIZE))) {
            return;
        }

        if (isWaterChunk(level, blackChunk)) {
            return;
        }

        BlackChunkWorldData data = data(level);
        // add returns false for a chunk that is already built, so repeated ticks and players do
        // nothing. The key is recorded before any block changes.
        if (!data.builtBlackChunks.add(blackChunk.m_45588_())) {
            return;
        }

        Map<BlockPos, BlockState> snapshot = new HashMap<>();
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();

        // For each column, the range runs from 5 below to 2 above the WORLD_SURFACE height minus
        // one, clamped between m_141937_ and m_151558_ - 1.
        for (int x = blackChunk.m_45604_(); x < blackChunk.m_45604_() + 16; x++) {
            for (int z = blackChunk.m_45605_(); z < blackChunk.m_45605_() + 16; z++) {
                int top = level.m_6924_(Heightmap.Types.WORLD_SURFACE, x, z) - 1;
                for (int y = Math.max(level.m_141937_(), top - 5); y <= Math.min(level.m_151558_() - 1, top + 2); y++) {
                    pos.m_122178_(x, y, z);
                    BlockState original = level.m_8055_(pos);
                    // Blocks.f_50752_ and kept decorations are neither replaced nor recorded, so
                    // restoring the chunk leaves them alone.
                    if (original.m_60713_(Blocks.f_50752_) || shouldKeepNaturalDecoration(original)) {
                        continue;
                    }

                    snapshot.put(pos.m_7949_(), original);
                    level.m_7731_(pos, Blocks.f_50505_.m_49966_(), 2);
                }
            }
        }

        // The snapshot is stored only after every replacement, so each chunk added to
        // builtBlackChunks here also gets a snapshot entry.
        data.blackChunkSnapshots.put(blackChunk.m_45588_(), snapshot);
        data.m_77762_();
    }

    /**
     * Writes each original state back, then empties both chunk collections; builtIslands and the
     * disabled flag are left unchanged.
     */
    private static void restoreAllBlackChunks(ServerLevel level) {
        BlackChunkWorldData data = data(level);
        for (Map<BlockPos, BlockState> snapshot : data.blackChunkSnapshots.values()) {
            for (Map.Entry<BlockPos, BlockState> entry : snapshot.entrySet()) {
                level.m_7731_(entry.getKey(), entry.getValue(), 2);
            }
        }

        data.builtBlackChunks.clear();
        data.blackChunkSnapshots.clear();
        data.m_77762_();
    }

    /**
     * Returns false while BLACK_CHUNK_TOUCHED is set, so a player who has already been moved
     * cannot trigger again until they are returned. Otherwise the player must be in their cell's
     * chosen chunk, with Blocks.f_50505_ at the checked position, so standing in a skipped water
     * chunk or on a kept decoration does not count.
     */
    private static boolean isInsideBlackChunk(ServerPlayer player) {
        if (player.getPersistentData().m_128471_(BLACK_CHUNK_TOUCHED)) {
            return false;
        }

        return isBlackChunk(player.m_284548_(), player.m_146902_()) && player.m_284548_()
                .m_8055_(player.m_20183_().m_7495_())
                .m_60713_(Blocks.f_50505_);
    }

    private static boolean isBlackChunk(ServerLevel level, ChunkPos chunk) {
        int cellX = Math.floorDiv(chunk.f_45578_, BLACK_CHUNK_REGION_SIZE);
        int cellZ = Math.floorDiv(chunk.f_45579_, BLACK_CHUNK_REGION_SIZE);
        return isBlackChunkEnabledForCell(level, cellX, cellZ) && getBlackChunkForCell(level, cellX, cellZ).equals(chunk);
    }

    /**
     * Folds the 64-bit seed to 32 bits by XOR-ing its halves. floorMod keeps the result in 0 to 99
     * even when that int is negative, and values 0 to 34 enable the cell.
     */
    private static boolean isBlackChunkEnabledForCell(ServerLevel level, int cellX, int cellZ) {
        long seed = blackChunkSeed(level, cellX, cellZ);
        return Math.floorMod((int) (seed ^ (seed >>> 32)), 100) < BLACK_CHUNK_CHANCE_PERCENT;
    }

    /**
     * The X offset uses the same fold as the enable check, and the Z offset uses a different mix;
     * each is 0 to 24, so the chunk always lies inside its cell. For example, cell (-1, 2) with
     * offsets 3 and 10 gives chunk (-22, 60).
     */
    private static ChunkPos getBlackChunkForCell(ServerLevel level, int cellX, int cellZ) {
        long seed = blackChunkSeed(level, cellX, cellZ);
        int offsetX = Math.floorMod((int) (seed ^ (seed >>> 32)), BLACK_CHUNK_REGION_SIZE);
        int offsetZ = Math.floorMod((int) ((seed * 31L) ^ (seed >>> 29)), BLACK_CHUNK_REGION_SIZE);
        return new ChunkPos(cellX * BLACK_CHUNK_REGION_SIZE + offsetX, cellZ * BLACK_CHUNK_REGION_SIZE + offsetZ);
    }

    // Deterministic per-cell seed derived from the world seed
    private static long blackChunkSeed(ServerLevel level, int cellX, int cellZ) {
        // A given cell always gets the same seed, so isBlackChunk and ensureBlackChunk agree
        // without storing the layout; only built chunks are persisted.
        return level.m_7328_()
                ^ ((long) cellX * 341873128712L)
                ^ ((long) cellZ * 132897987541L)
                ^ 0x6A0B51A7D2E9L;
    }

    /**
     * Samples every second column, 64 in total, at the surface block; more than 8 samples whose
     * fluid is in FluidTags.f_13131_ mark the chunk as water.
     */
    private static boolean isWaterChunk(ServerLevel level, ChunkPos chunk) {
        int waterColumns = 0;
        for (int x = chunk.m_45604_(); x < chunk.m_45604_() + 16; x += 2) {
            for (int z = chunk.m_45605_(); z < chunk.m_45605_() + 16; z += 2) {
                int y = level.m_6924_(Heightmap.Types.WORLD_SURFACE, x, z) - 1;
                if (level.m_6425_(new BlockPos(x, y, z)).m_205070_(FluidTags.f_13131_)) {
                    waterColumns++;
                }
            }
        }

        return waterColumns > 8;
    }

    private static boolean areBlackChunksDisabled(ServerLevel level) {
        return data(level).disabled;
    }

    private static void disableBlackChunks(ServerLevel level) {
        BlackChunkWorldData data = data(level);
        data.disabled = true;
        data.m_77762_();
    }

    /**
     * All callers share the single instance stored under abyssofterror_black_chunks, read with
     * load, or created empty if none exists yet.
     */
    private static BlackChunkWorldData data(ServerLevel level) {
        return level.m_8895_().m_164861_(BlackChunkWorldData::load, BlackChunkWorldData::new,
                "abyssofterror_black_chunks");
    }

    /**
     * Scans square rings of radius 0 to 8, with each radius rescanning the inner squares. The
     * first hit therefore lies within the smallest radius that has any column where both the
     * heightmap position and the one above pass m_60795_. If no column qualifies, it falls back to
     * around.m_6630_(2).
     */
    private static BlockPos findSafeReturnPos(ServerLevel level, BlockPos around) {
        for (int r = 0; r <= 8; r++) {
            for (int dx = -r; dx <= r; dx++) {
                for (int dz = -r; dz <= r; dz++) {
                    int x = around.m_123341_() + dx;
                    int z = around.m_123343_() + dz;
                    int y = level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);
                    BlockPos pos = new BlockPos(x, y, z);
                    if (level.m_8055_(pos).m_60795_() && level.m_8055_(pos.m_7494_()).m_60795_()) {
                        return pos;
                    }
                }
            }
        }
        return around.m_6630_(2);
    }

    /**
     * Requests a 5x5 block of islands, reaching two grid steps (36 blocks) each way from the
     * player's nearest island index; buildIsland returns early for islands already built.
     */
    private static void ensureIslandsAround(ServerPlayer player) {
        int islandX = Mth.m_14107_(player.m_20185_() / ISLAND_SPACING + 0.5D);
        int islandZ = Mth.m_14107_(player.m_20189_() / ISLAND_SPACING + 0.5D);
        ServerLevel level = player.m_284548_();

        for (int dx = -2; dx <= 2; dx++) {
            for (int dz = -2; dz <= 2; dz++) {
                buildIsland(level, islandX + dx, islandZ + dz);
            }
        }
    }

    private static void buildIsland(ServerLevel level, int islandX, int islandZ) {
        // Masking Z to its low 32 bits stops a negative Z from overwriting X's bits. For example,
        // (1, -1) gives 0x1FFFFFFFF.
        long key = ((long) islandX << 32) ^ (islandZ & 0xFFFFFFFFL);
        BlackChunkWorldData data = data(level);
        // The key is recorded before placement, so each island is placed once per level.
        if (!data.builtIslands.add(key)) {
            return;
        }
        data.m_77762_();

        int centerX = islandX * ISLAND_SPACING;
        int centerZ = islandZ * ISLAND_SPACING;
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();

        // ISLAND_SIZE / 2 is 3 by integer division, giving a 7x7 top. Each column gets
        // Blocks.f_50440_ at y 80 and Blocks.f_50493_ from y 75 to 79.
        for (int dx = -ISLAND_SIZE / 2; dx <= ISLAND_SIZE / 2; dx++) {
            for (int dz = -ISLAND_SIZE / 2; dz <= ISLAND_SIZE / 2; dz++) {
                for (int depth = 0; depth <= 5; depth++) {
                    pos.m_122178_(centerX + dx, ISLAND_Y - depth, centerZ + dz);
                    level.m_7731_(pos, depth == 0 ? Blocks.f_50440_.m_49966_() : Blocks.f_50493_.m_49966_(),
                            2);
                }

                // This is a fixed pattern rather than a random one. For example, x 0 and z 4 give
                // 68, a multiple of 4, so Blocks.f_50034_ is placed at y 81.
                if (Math.abs((centerX + dx) * 31 + (centerZ + dz) * 17) % 4 == 0) {
                    pos.m_122178_(centerX + dx, ISLAND_Y + 1, centerZ + dz);
                    level.m_7731_(pos, Blocks.f_50034_.m_49966_(), 2);
                }
            }
        }

        // The chest and the center block are placed after the pattern, so they replace any
        // Blocks.f_50034_ in those two columns.
        placeIslandChest(level, centerX, centerZ, islandX, islandZ);
        level.m_7731_(new BlockPos(centerX, ISLAND_Y + 1, centerZ), Blocks.f_50081_.m_49966_(), 2);
    }

    /**
     * Runs only while the player's Y is between 80 and 84, so the timers pause during a fall. The
     * Grassman spawns once when its timer reaches 0. The ErrorPig retries after 400 ticks when
     * refused, or waits 3600 to 6000 ticks after a successful spawn.
     */
    private static void ensureIslandEntities(ServerPlayer player) {
        if (player.m_20186_() < ISLAND_Y || player.m_20186_() > ISLAND_Y + 4) {
            return;
        }

        CompoundTag data = player.getPersistentData();
        if (!data.m_128471_(GRASSMAN_DONE)) {
            int grassmanTimer = data.m_128451_(GRASSMAN_TIMER);
            if (grassmanTimer <= 0) {
                spawnGrassman(player);
                data.m_128379_(GRASSMAN_DONE, true);
            } else {
                data.m_128405_(GRASSMAN_TIMER, grassmanTimer - 1);
            }
        }

        int errorPigTimer = data.m_128451_(ERRORPIG_TIMER);
        if (errorPigTimer <= 0) {
            if (spawnErrorPig(player)) {
                data.m_128405_(ERRORPIG_TIMER, randomTicks(player, 20 * 180, 20 * 300));
            } else {
                data.m_128405_(ERRORPIG_TIMER, 20 * 20);
            }
        } else {
            data.m_128405_(ERRORPIG_TIMER, errorPigTimer - 1);
        }
    }

    private static void placeIslandChest(ServerLevel level, int centerX, int centerZ, int islandX, int islandZ) {
        // The chest sits two blocks toward +X and two toward -Z from the center, one above the
        // grass.
        BlockPos chestPos = new BlockPos(centerX + 2, ISLAND_Y + 1, centerZ - 2);
        level.m_7731_(chestPos, Blocks.f_50087_.m_49966_(), 2);
        if (level.m_7702_(chestPos) instanceof ChestBlockEntity chest) {
            chest.m_6211_();
            // The amount depends only on the island index and ranges from 10 to 24; for example,
            // island (1, 0) gives 10 + 31 mod 15 = 11.
            int amount = 10 + Math.floorMod(islandX * 31 + islandZ * 17, 15);
            chest.m_6836_(0, new ItemStack(Items.f_42460_, amount));
        }
    }

    /**
     * Puts the Grassman 2.2 blocks ahead of the player along the horizontal part of their look
     * vector, at ISLAND_Y + 1 rather than the player's Y. If that horizontal part is near zero, +X
     * is used instead.
     */
    private static void spawnGrassman(ServerPlayer player) {
        ServerLevel level = player.m_284548_();
        Vec3 look = player.m_20154_();
        Vec3 horizontal = new Vec3(look.f_82479_, 0.0D, look.f_82481_);
        if (horizontal.m_82556_() < 1.0E-3D) {
            horizontal = new Vec3(1.0D, 0.0D, 0.0D);
        }

        Vec3 pos = player.m_20182_().m_82549_(horizontal.m_82541_().m_82490_(2.2D));
        GrassmanEntity grassman = ModEntities.GRASSMAN.get().m_20615_(level);
        if (grassman == null) {
            return;
        }

        grassman.setTargetPlayer(player);
        grassman.m_7678_(pos.f_82479_, ISLAND_Y + 1.0D, pos.f_82481_, 0.0F, 0.0F);
        level.m_7967_(grassman);
    }

    private static boolean spawnErrorPig(ServerPlayer player) {
        ServerLevel level = player.m_284548_();
        // Refuses to spawn while any ErrorPigEntity that passes m_6084_ is inside the player's box
        // grown by 64.
        if (!level.m_6443_(ErrorPigEntity.class, player.m_20191_().m_82400_(64.0D), LivingEntity::m_6084_).isEmpty()) {
            return false;
        }

        ErrorPigEntity pig = ModEntities.ERROR_PIG.get().m_20615_(level);
        if (pig == null) {
            return false;
        }

        int islandX = Mth.m_14107_(player.m_20185_() / ISLAND_SPACING + 0.5D);
        int islandZ = Mth.m_14107_(player.m_20189_() / ISLAND_SPACING + 0.5D);
        // Picks one of four neighboring islands from the player's tick count and island index:
        // side 0 is +X, 1 is -X, 2 is +Z, 3 is -Z. That island is built if needed, and the pig
        // appears 4 blocks above its top at its center.
        int side = Math.floorMod(player.f_19797_ + islandX * 3 + islandZ * 5, 4);
        int neighborX = islandX + (side == 0 ? 1 : side == 1 ? -1 : 0);
        int neighborZ = islandZ + (side == 2 ? 1 : side == 3 ? -1 : 0);
        buildIsland(level, neighborX, neighborZ);
        pig.setTargetPlayer(player);
        pig.m_7678_((neighborX * ISLAND_SPACING) + 0.5D, ISLAND_Y + 4.0D, (neighborZ * ISLAND_SPACING) + 0.5D, 0.0F,
                0.0F);
        level.m_7967_(pig);
        return true;
    }

    /**
     * These are the blocks ensureBlackChunk leaves in place: any BushBlock plus six specific
     * blocks.
     */
    private static boolean shouldKeepNaturalDecoration(BlockState state) {
        Block block = state.m_60734_();
        return block instanceof BushBlock
                || state.m_60713_(Blocks.f_50034_)
                || state.m_60713_(Blocks.f_50359_)
                || state.m_60713_(Blocks.f_50035_)
                || state.m_60713_(Blocks.f_50360_)
                || state.m_60713_(Blocks.f_50037_)
                || state.m_60713_(Blocks.f_50038_);
    }

    /**
     * Draws from the player's own random source, between the two given bounds.
     */
    private static int randomTicks(ServerPlayer player, int minTicks, int maxTicks) {
        return Mth.m_216271_(player.m_217043_(), minTicks, maxTicks);
    }
}
