/*
 * Renders the broken jar entity with the standard humanoid model and a single constant texture.
 * The model is baked from the context once per renderer, and the texture lookup ignores the entity
 * passed in.
 */
package modding.abyssofterror.AbyssOfTerrorMOD.client.render;

import modding.abyssofterror.AbyssOfTerrorMOD.entity.BrokenJarEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BrokenJarRenderer extends HumanoidMobRenderer<BrokenJarEntity, HumanoidModel<BrokenJarEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("abyssofterror", "textures/entity/broken_jar.png");

    public BrokenJarRenderer(EntityRendererProvider.Context context) {
        // The 0.45F argument is the shadow radius used by the parent renderer.
        super(context, new HumanoidModel<BrokenJarEntity>(context.m_174023_(ModelLayers.f_171162_)), 0.45F);
    }

    @Override
    public ResourceLocation m_5478_(BrokenJarEntity entity) {
        return TEXTURE;
    }
}
