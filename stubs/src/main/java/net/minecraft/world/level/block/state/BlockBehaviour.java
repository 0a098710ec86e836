// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.block.state.BlockBehaviour (see README).
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.MapColor;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public float m_155943_() {
        return properties.destroyTime;
    }

    public static class Properties {
        MapColor mapColor;
        float destroyTime;
        boolean hasCollision = true;
        boolean canOcclude = true;
        boolean replaceable;

        public static Properties m_284310_() {
            return new Properties();
        }

        public static Properties m_60926_(BlockBehaviour block) {
            Properties p = new Properties();
            Properties s = block.properties;
            p.mapColor = s.mapColor;
            p.destroyTime = s.destroyTime;
            p.hasCollision = s.hasCollision;
            p.canOcclude = s.canOcclude;
            p.replaceable = s.replaceable;
            return p;
        }

        public Properties m_284180_(MapColor color) {
            this.mapColor = color;
            return this;
        }

        public Properties m_60978_(float strength) {
            this.destroyTime = strength;
            return this;
        }

        public Properties m_60955_() {
            this.canOcclude = false;
            return this;
        }

        public Properties m_60910_() {
            this.hasCollision = false;
            this.canOcclude = false;
            return this;
        }

        public Properties m_280170_() {
            this.replaceable = true;
            return this;
        }
    }

    public abstract static class BlockStateBase {
        protected final Block owner;

        protected BlockStateBase(Block owner) {
            this.owner = owner;
        }

        public Block m_60734_() {
            return owner;
        }

        public boolean m_60713_(Block block) {
            return owner == block;
        }

        public boolean m_60795_() {
            return owner == Blocks.f_50016_;
        }

        /**
         * Only the water block yields a fluid; Minecraft also gives one for waterlogged states.
         */
        public FluidState m_60819_() {
            return owner == Blocks.f_49990_ ? new FluidState(FluidTags.f_13131_) : FluidState.EMPTY;
        }

        /**
         * True on every side for any colliding full block, unlike Minecraft, which tests the face
         * of the collision shape for the given direction.
         */
        public boolean m_60783_(BlockGetter level, BlockPos pos, Direction direction) {
            return owner.properties.hasCollision && owner.isFullBlock();
        }

        public boolean m_247087_() {
            return owner.properties.replaceable;
        }

        public float m_60800_(BlockGetter level, BlockPos pos) {
            return owner.properties.destroyTime;
        }

        public boolean m_280296_() {
            return owner.properties.hasCollision;
        }
    }
}
