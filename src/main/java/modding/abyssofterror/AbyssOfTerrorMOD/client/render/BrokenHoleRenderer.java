/*
 * Renders the broken hole entity with the standard humanoid model and one fixed texture. The
 * constructor bakes the model from the context's model layer, and the texture override returns the
 * same file whatever the entity's state.
 */
package modding.abyssofterror.AbyssOfTerrorMOD.client.render;

import modding.abyssofterror.AbyssOfTerrorMOD.entity.BrokenHoleEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BrokenHoleRenderer extends HumanoidMobRenderer<BrokenHoleEntity, HumanoidModel<BrokenHoleEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("abyssofterror", "textures/entity/broken_hole.png");

    public BrokenHoleRenderer(EntityRendererProvider.Context context) {
        // The 0.45F passed to the parent sets the radius of the ground shadow.
        super(context, new HumanoidModel<BrokenHoleEntity>(context.m_174023_(ModelLayers.f_171162_)), 0.45F);
    }

    @Override
    public ResourceLocation m_5478_(BrokenHoleEntity entity) {
        return TEXTURE;
    }
}
