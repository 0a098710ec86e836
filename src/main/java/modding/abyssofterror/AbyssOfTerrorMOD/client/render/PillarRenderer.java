/*
 * Renders PillarEntity as a humanoid mob, with a HumanoidModel from a baked model layer, a shadow
 * radius of 0.45 and one fixed texture for every instance. It also overrides the per-frame pose
 * hook, which currently passes 1.0 on all three axes.
 */
package modding.abyssofterror.AbyssOfTerrorMOD.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import modding.abyssofterror.AbyssOfTerrorMOD.entity.PillarEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PillarRenderer extends HumanoidMobRenderer<PillarEntity, HumanoidModel<PillarEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("abyssofterror", "textures/entity/pillar.png");

    public PillarRenderer(EntityRendererProvider.Context context) {
        super(context, new HumanoidModel<PillarEntity>(context.m_174023_(ModelLayers.f_171223_)), 0.45F);
    }

    @Override
    protected void m_7546_(PillarEntity entity, PoseStack poseStack, float partialTickTime) {
        // All three factors are 1.0, so this call leaves the pose as it is. Changing these values
        // is where the model's drawn proportions would be set.
        poseStack.m_85841_(1.0f, 1.0f, 1.0f);
    }

    @Override
    public ResourceLocation m_5478_(PillarEntity entity) {
        return TEXTURE;
    }
}
