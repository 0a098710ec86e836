// Stand-in for Minecraft 1.20.1 net.minecraft.client.renderer.entity.EntityRenderer (see README): draws nothing.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    protected EntityRenderer(EntityRendererProvider.Context context) {
    }

    public abstract ResourceLocation m_5478_(T entity);

    /**
     * Draws nothing, whereas Minecraft's render takes yaw, partial tick, buffer source and light
     * too, and can draw a name tag.
     */
    public void render(T entity, PoseStack poseStack) {
    }
}
