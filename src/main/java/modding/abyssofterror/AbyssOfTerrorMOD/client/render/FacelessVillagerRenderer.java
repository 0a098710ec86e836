/*
 * Renders the faceless villager with the standard humanoid model and a fixed texture. The model is
 * baked from the context's layer in the constructor, and the texture override returns the same
 * file regardless of the entity given.
 */
package modding.abyssofterror.AbyssOfTerrorMOD.client.render;

import modding.abyssofterror.AbyssOfTerrorMOD.entity.FacelessVillagerEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class FacelessVillagerRenderer extends HumanoidMobRenderer<FacelessVillagerEntity, HumanoidModel<FacelessVillagerEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("abyssofterror", "textures/entity/faceless_villager.png");

    public FacelessVillagerRenderer(EntityRendererProvider.Context context) {
        // The 0.45F passed here is the parent renderer's shadow radius.
        super(context, new HumanoidModel<FacelessVillagerEntity>(context.m_174023_(ModelLayers.f_171162_)), 0.45F);
    }

    @Override
    public ResourceLocation m_5478_(FacelessVillagerEntity entity) {
        return TEXTURE;
    }
}
