/*
 * Renders the treeman entity with the stock humanoid model and one fixed texture. The model is
 * baked from the context in the constructor, and the texture lookup returns the same file whatever
 * the entity.
 */
package modding.abyssofterror.AbyssOfTerrorMOD.client.render;

import modding.abyssofterror.AbyssOfTerrorMOD.entity.TreemanEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class TreemanRenderer extends HumanoidMobRenderer<TreemanEntity, HumanoidModel<TreemanEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("abyssofterror", "textures/entity/treeman.png");

    public TreemanRenderer(EntityRendererProvider.Context context) {
        // The 0.45F passed here sets the parent renderer's shadow radius.
        super(context, new HumanoidModel<TreemanEntity>(context.m_174023_(ModelLayers.f_171162_)), 0.45F);
    }

    @Override
    public ResourceLocation m_5478_(TreemanEntity entity) {
        return TEXTURE;
    }
}
