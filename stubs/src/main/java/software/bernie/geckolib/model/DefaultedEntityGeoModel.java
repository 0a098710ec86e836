// Stand-in for GeckoLib 4 software.bernie.geckolib.model.DefaultedEntityGeoModel (see README).
package software.bernie.geckolib.model;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class DefaultedEntityGeoModel<T extends GeoAnimatable> extends GeoModel<T> {
    private final ResourceLocation asset;

    public DefaultedEntityGeoModel(ResourceLocation asset) {
        this.asset = asset;
    }

    private ResourceLocation path(String folder, String extension) {
        return new ResourceLocation(asset.m_135827_(), folder + "/entity/" + asset.m_135815_() + extension);
    }

    @Override
    public ResourceLocation getModelResource(T animatable) {
        return path("geo", ".geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(T animatable) {
        return path("textures", ".png");
    }

    @Override
    public ResourceLocation getAnimationResource(T animatable) {
        return path("animations", ".animation.json");
    }
}
