// Stand-in for Minecraft 1.20.1 net.minecraft.client.model.EntityModel (see README).
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

/**
 * Keeps only the root part and declares no posing or drawing methods, unlike Minecraft's
 * EntityModel, which holds no root.
 */
public abstract class EntityModel<T extends Entity> {
    public final ModelPart root;

    protected EntityModel(ModelPart root) {
        this.root = root;
    }
}
