/*
 * Renders the nightmare villager with the standard humanoid model and a single fixed texture. The
 * constructor bakes the model from the context's shared layer, and the texture override returns
 * the same file for every nightmare villager regardless of its state.
 */
package modding.abyssofterror.AbyssOfTerrorMOD.client.render;

import modding.abyssofterror.AbyssOfTerrorMOD.entity.NightmareVillagerEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class NightmareVillagerRenderer extends HumanoidMobRenderer<NightmareVillagerEntity, HumanoidModel<NightmareVillagerEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("abyssofterror", "textures/entity/nightmare_villager.png");

    public NightmareVillagerRenderer(EntityRendererProvider.Context context) {
        // The 0.45F passed to the parent is the shadow radius.
        super(context, new HumanoidModel<NightmareVillagerEntity>(context.m_174023_(ModelLayers.f_171162_)), 0.45F);
    }

    @Override
    public ResourceLocation m_5478_(NightmareVillagerEntity entity) {
        return TEXTURE;
    }
}
