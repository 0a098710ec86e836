/*
 * Defines a basic pathfinding mob that GeckoLib can render and animate.
 */
package modding.abyssofterror.AbyssOfTerrorMOD.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class FacelessRunnerEntity extends PathfinderMob implements GeoEntity {
    /**
     * Per-instance animation cache that GeckoLib reads through getAnimatableInstanceCache. It is
     * created in the field initializer and bound to this entity.
     */
    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);

    public FacelessRunnerEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Returns the builder from Mob.m_21552_ unchanged. ModEntities builds it when attributes
        // are registered.
        return Mob.m_21552_();
    }

    /**
     * No controllers are added, so GeckoLib has no animation for this mob to drive.
     */
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {}

    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return geoCache;
    }
}
