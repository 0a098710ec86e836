/*
 * Defines a plain pathfinding mob with no behaviour of its own beyond its parent class.
 */
package modding.abyssofterror.AbyssOfTerrorMOD.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

public class HoleJarEntity extends PathfinderMob {
    public HoleJarEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // ModEntities builds this unchanged builder into the attributes for the holejar type.
        return Mob.m_21552_();
    }
}
