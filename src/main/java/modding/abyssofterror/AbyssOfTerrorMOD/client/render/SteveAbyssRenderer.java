/*
 * Renders the steve abyss entity with the stock humanoid model and one fixed texture. The model is
 * baked once from the context, and the texture override ignores the entity and returns the same
 * location.
 */
package modding.abyssofterror.AbyssOfTerrorMOD.client.render;

import modding.abyssofterror.AbyssOfTerrorMOD.entity.SteveAbyssEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SteveAbyssRenderer extends HumanoidMobRenderer<SteveAbyssEntity, HumanoidModel<SteveAbyssEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("abyssofterror", "textures/entity/steve_abyss.png");

    public SteveAbyssRenderer(EntityRendererProvider.Context context) {
        // The 0.45F passed to the parent sets the ground shadow radius.
        super(context, new HumanoidModel<SteveAbyssEntity>(context.m_174023_(ModelLayers.f_171162_)), 0.45F);
    }

    @Override
    public ResourceLocation m_5478_(SteveAbyssEntity entity) {
        return TEXTURE;
    }
}
