// Stand-in for GeckoLib 4 software.bernie.geckolib.model.DefaultedEntityGeoModel (see README).
package software.bernie.geckolib.model;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class DefaultedEntityGeoModel<T extends GeoAnimatable> extends GeoModel<T> {
    private final ResourceLocation asset;

    public DefaultedEntityGeoModel(ResourceLocation asset) {
        this.asset = asset;
    }

    @Override
    public ResourceLocation getTextureResource(T animatable) {
        return new ResourceLocation(asset.m_135827_(), "textures/entity/" + asset.m_135815_() + ".png");
    }
}
