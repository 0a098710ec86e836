/*
 * Renders the noice entity with the stock humanoid model and one constant texture. The model is
 * baked from the context in the constructor, and the texture lookup always gives back the same
 * file.
 */
package modding.abyssofterror.AbyssOfTerrorMOD.client.render;

import modding.abyssofterror.AbyssOfTerrorMOD.entity.NoiceEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class NoiceRenderer extends HumanoidMobRenderer<NoiceEntity, HumanoidModel<NoiceEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("abyssofterror", "textures/entity/noice.png");

    public NoiceRenderer(EntityRendererProvider.Context context) {
        // The 0.45F argument sets the parent's shadow radius.
        super(context, new HumanoidModel<NoiceEntity>(context.m_174023_(ModelLayers.f_171162_)), 0.45F);
    }

    @Override
    public ResourceLocation m_5478_(NoiceEntity entity) {
        return TEXTURE;
    }
}
