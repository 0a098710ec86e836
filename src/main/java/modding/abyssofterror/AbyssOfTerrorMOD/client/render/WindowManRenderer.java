/*
 * Renders the window man entity with the standard humanoid model and one fixed texture. The
 * constructor bakes the model from the context's layer, and the texture override returns the same
 * location for every instance.
 */
package modding.abyssofterror.AbyssOfTerrorMOD.client.render;

import modding.abyssofterror.AbyssOfTerrorMOD.entity.WindowManEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class WindowManRenderer extends HumanoidMobRenderer<WindowManEntity, HumanoidModel<WindowManEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("abyssofterror", "textures/entity/window_man.png");

    public WindowManRenderer(EntityRendererProvider.Context context) {
        // The 0.45F argument is the shadow radius applied by the parent renderer.
        super(context, new HumanoidModel<WindowManEntity>(context.m_174023_(ModelLayers.f_171162_)), 0.45F);
    }

    @Override
    public ResourceLocation m_5478_(WindowManEntity entity) {
        return TEXTURE;
    }
}
