// Stand-in for Minecraft 1.20.1 net.minecraft.client.renderer.entity.LivingEntityRenderer (see README).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
    protected final M model;

    protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
    }

    @Override
    public void render(T entity, PoseStack poseStack) {
        // Partial tick is fixed at 1 here; Minecraft passes the frame's own.
        m_7546_(entity, poseStack, 1.0F);
    }

    protected void m_7546_(T entity, PoseStack poseStack, float partialTick) {
    }
}
