// Stand-in for Minecraft 1.20.1 net.minecraft.client.model.geom.ModelLayerLocation (see README).
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

/**
 * The record toString differs from Minecraft's model#layer form.
 */
public record ModelLayerLocation(ResourceLocation model, String layer) {
}
