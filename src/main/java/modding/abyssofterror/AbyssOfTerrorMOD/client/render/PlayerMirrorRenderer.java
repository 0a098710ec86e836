/*
 * Renders the player mirror entity with the standard humanoid model and a fixed texture. The
 * constructor bakes the model from the context's layer, and the override returns the same texture
 * for every instance it is asked about.
 */
package modding.abyssofterror.AbyssOfTerrorMOD.client.render;

import modding.abyssofterror.AbyssOfTerrorMOD.entity.PlayerMirrorEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PlayerMirrorRenderer extends HumanoidMobRenderer<PlayerMirrorEntity, HumanoidModel<PlayerMirrorEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("abyssofterror", "textures/entity/player_mirror.png");

    public PlayerMirrorRenderer(EntityRendererProvider.Context context) {
        // The 0.45F here is the shadow radius used by the parent renderer.
        super(context, new HumanoidModel<PlayerMirrorEntity>(context.m_174023_(ModelLayers.f_171162_)), 0.45F);
    }

    @Override
    public ResourceLocation m_5478_(PlayerMirrorEntity entity) {
        return TEXTURE;
    }
}
