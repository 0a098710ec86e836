/*
 * Renders the broken man with a humanoid model and a shadow radius of 0.45, returning one fixed
 * texture for every instance.
 */
package modding.abyssofterror.AbyssOfTerrorMOD.client.render;

import modding.abyssofterror.AbyssOfTerrorMOD.entity.BrokenManEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BrokenManRenderer extends HumanoidMobRenderer<BrokenManEntity, HumanoidModel<BrokenManEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("abyssofterror", "textures/entity/broken_man.png");

    public BrokenManRenderer(EntityRendererProvider.Context context) {
        // The model is baked from the context's layer ModelLayers.f_171162_ when the renderer is
        // constructed.
        super(context, new HumanoidModel<BrokenManEntity>(context.m_174023_(ModelLayers.f_171162_)), 0.45F);
    }

    @Override
    public ResourceLocation m_5478_(BrokenManEntity entity) {
        return TEXTURE;
    }
}
