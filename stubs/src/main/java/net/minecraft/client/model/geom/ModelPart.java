// Stand-in for Minecraft 1.20.1 net.minecraft.client.model.geom.ModelPart (see README): remembers the layer it was baked from.
package net.minecraft.client.model.geom;

public record ModelPart(ModelLayerLocation layer) {
}
