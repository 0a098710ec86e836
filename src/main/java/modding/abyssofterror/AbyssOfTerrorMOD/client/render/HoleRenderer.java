/*
 * Renders the hole entity with a humanoid model and a shadow radius of 0.45, always using the
 * hole.png texture.
 */
package modding.abyssofterror.AbyssOfTerrorMOD.client.render;

import modding.abyssofterror.AbyssOfTerrorMOD.entity.HoleEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class HoleRenderer extends HumanoidMobRenderer<HoleEntity, HumanoidModel<HoleEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("abyssofterror", "textures/entity/hole.png");

    public HoleRenderer(EntityRendererProvider.Context context) {
        // The model is baked from the context's layer ModelLayers.f_171162_ when the renderer is
        // constructed.
        super(context, new HumanoidModel<HoleEntity>(context.m_174023_(ModelLayers.f_171162_)), 0.45F);
    }

    @Override
    public ResourceLocation m_5478_(HoleEntity entity) {
        return TEXTURE;
    }
}
