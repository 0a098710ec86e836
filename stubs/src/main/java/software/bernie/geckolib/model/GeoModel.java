// Stand-in for GeckoLib 4 software.bernie.geckolib.model.GeoModel (see README).
package software.bernie.geckolib.model;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

/**
 * Declares only the texture lookup, while GeckoLib's GeoModel also requires model and animation
 * resources.
 */
public abstract class GeoModel<T extends GeoAnimatable> {
    public abstract ResourceLocation getTextureResource(T animatable);
}
