/*
 * Renders the heartman entity through GeckoLib with a defaulted geo model.
 */
package modding.abyssofterror.AbyssOfTerrorMOD.client.render;

import modding.abyssofterror.AbyssOfTerrorMOD.entity.HeartmanEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class HeartmanGeoRenderer extends GeoEntityRenderer<HeartmanEntity> {
    public HeartmanGeoRenderer(EntityRendererProvider.Context context) {
        // GeckoLib's defaulted model derives the geometry, texture and animation file locations
        // from this one id, so each of them must be named heartman.
        super(context, new DefaultedEntityGeoModel<>(new ResourceLocation("abyssofterror", "heartman")));
    }
}
