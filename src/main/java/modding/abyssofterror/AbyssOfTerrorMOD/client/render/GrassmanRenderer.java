/*
 * Renders GrassmanEntity as a humanoid mob, with a HumanoidModel built from a baked model layer
 * and a shadow radius of 0.45. Each instance uses one fixed texture from the abyssofterror
 * namespace, since the texture lookup ignores the entity passed in.
 */
package modding.abyssofterror.AbyssOfTerrorMOD.client.render;

import modding.abyssofterror.AbyssOfTerrorMOD.entity.GrassmanEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GrassmanRenderer extends HumanoidMobRenderer<GrassmanEntity, HumanoidModel<GrassmanEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("abyssofterror", "textures/entity/grassman.png");

    public GrassmanRenderer(EntityRendererProvider.Context context) {
        super(context, new HumanoidModel<GrassmanEntity>(context.m_174023_(ModelLayers.f_171162_)), 0.45F);
    }

    @Override
    public ResourceLocation m_5478_(GrassmanEntity entity) {
        return TEXTURE;
    }
}
