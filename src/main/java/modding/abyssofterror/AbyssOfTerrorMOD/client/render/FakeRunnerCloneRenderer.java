/*
 * Renders the fake runner clone with the stock humanoid model and one unchanging texture. The
 * constructor bakes the model from the context's layer, and the texture override ignores the
 * entity and always returns the same location.
 */
package modding.abyssofterror.AbyssOfTerrorMOD.client.render;

import modding.abyssofterror.AbyssOfTerrorMOD.entity.FakeRunnerCloneEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class FakeRunnerCloneRenderer extends HumanoidMobRenderer<FakeRunnerCloneEntity, HumanoidModel<FakeRunnerCloneEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("abyssofterror", "textures/entity/fake_runner_clone.png");

    public FakeRunnerCloneRenderer(EntityRendererProvider.Context context) {
        // The 0.45F argument sets the radius of the shadow the parent draws.
        super(context, new HumanoidModel<FakeRunnerCloneEntity>(context.m_174023_(ModelLayers.f_171162_)), 0.45F);
    }

    @Override
    public ResourceLocation m_5478_(FakeRunnerCloneEntity entity) {
        return TEXTURE;
    }
}
