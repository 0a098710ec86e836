/*
 * Renders the hole jar entity with a humanoid model and a shadow radius of 0.45, always using the
 * holejar.png texture.
 */
package modding.abyssofterror.AbyssOfTerrorMOD.client.render;

import modding.abyssofterror.AbyssOfTerrorMOD.entity.HoleJarEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class HoleJarRenderer extends HumanoidMobRenderer<HoleJarEntity, HumanoidModel<HoleJarEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("abyssofterror", "textures/entity/holejar.png");

    public HoleJarRenderer(EntityRendererProvider.Context context) {
        // The model is baked from the context's layer ModelLayers.f_171162_ when the renderer is
        // constructed.
        super(context, new HumanoidModel<HoleJarEntity>(context.m_174023_(ModelLayers.f_171162_)), 0.45F);
    }

    @Override
    public ResourceLocation m_5478_(HoleJarEntity entity) {
        return TEXTURE;
    }
}
