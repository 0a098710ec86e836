/*
 * Renders the faceless runner through GeckoLib with a defaulted geo model instead of a vanilla
 * model.
 */
package modding.abyssofterror.AbyssOfTerrorMOD.client.render;

import modding.abyssofterror.AbyssOfTerrorMOD.entity.FacelessRunnerEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class FacelessRunnerGeoRenderer extends GeoEntityRenderer<FacelessRunnerEntity> {
    public FacelessRunnerGeoRenderer(EntityRendererProvider.Context context) {
        // From this single id, GeckoLib's defaulted model locates the geometry, texture and
        // animation files, so all three must use the faceless_runner name.
        super(context, new DefaultedEntityGeoModel<>(new ResourceLocation("abyssofterror", "faceless_runner")));
    }
}
