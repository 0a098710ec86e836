// Stand-in for Minecraft 1.20.1 net.minecraft.client.model.PigModel (see README).
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

/**
 * Extends EntityModel directly, whereas Minecraft's PigModel extends QuadrupedModel.
 */
public class PigModel<T extends Entity> extends EntityModel<T> {
    public PigModel(ModelPart root) {
        super(root);
    }
}
