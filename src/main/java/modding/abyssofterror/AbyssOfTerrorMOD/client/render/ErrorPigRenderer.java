/*
 * Renders ErrorPigEntity with a pig model built from a baked model layer and a shadow radius of
 * 0.4. Every instance gets the same texture from the abyssofterror namespace, whatever the
 * entity's state, because the texture lookup ignores its argument.
 */
package modding.abyssofterror.AbyssOfTerrorMOD.client.render;

import modding.abyssofterror.AbyssOfTerrorMOD.entity.ErrorPigEntity;

import net.minecraft.client.model.PigModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ErrorPigRenderer extends MobRenderer<ErrorPigEntity, PigModel<ErrorPigEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("abyssofterror", "textures/entity/errorpig.png");

    public ErrorPigRenderer(EntityRendererProvider.Context context) {
        super(context, new PigModel<ErrorPigEntity>(context.m_174023_(ModelLayers.f_171205_)), 0.4F);
    }

    @Override
    public ResourceLocation m_5478_(ErrorPigEntity entity) {
        return TEXTURE;
    }
}
