/*
 * Renders the corrupt steve entity with the stock humanoid model and one fixed texture. The
 * constructor bakes the model from the shared layer, and the override hands back the same texture
 * for every instance.
 */
package modding.abyssofterror.AbyssOfTerrorMOD.client.render;

import modding.abyssofterror.AbyssOfTerrorMOD.entity.CorruptSteveEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CorruptSteveRenderer extends HumanoidMobRenderer<CorruptSteveEntity, HumanoidModel<CorruptSteveEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("abyssofterror", "textures/entity/corrupt_steve.png");

    public CorruptSteveRenderer(EntityRendererProvider.Context context) {
        // The 0.45F passed to the parent sets the size of the ground shadow.
        super(context, new HumanoidModel<CorruptSteveEntity>(context.m_174023_(ModelLayers.f_171162_)), 0.45F);
    }

    @Override
    public ResourceLocation m_5478_(CorruptSteveEntity entity) {
        return TEXTURE;
    }
}
