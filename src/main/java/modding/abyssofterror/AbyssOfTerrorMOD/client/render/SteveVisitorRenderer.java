/*
 * Renders the steve visitor entity with the standard humanoid model and a single constant texture.
 * The constructor bakes the model from the context's shared layer, and the texture override gives
 * the same file for every entity.
 */
package modding.abyssofterror.AbyssOfTerrorMOD.client.render;

import modding.abyssofterror.AbyssOfTerrorMOD.entity.SteveVisitorEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SteveVisitorRenderer extends HumanoidMobRenderer<SteveVisitorEntity, HumanoidModel<SteveVisitorEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("abyssofterror", "textures/entity/steve_visitor.png");

    public SteveVisitorRenderer(EntityRendererProvider.Context context) {
        // The 0.45F argument is the radius of the shadow drawn by the parent.
        super(context, new HumanoidModel<SteveVisitorEntity>(context.m_174023_(ModelLayers.f_171162_)), 0.45F);
    }

    @Override
    public ResourceLocation m_5478_(SteveVisitorEntity entity) {
        return TEXTURE;
    }
}
