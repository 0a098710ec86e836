// Stand-in for Minecraft 1.20.1 com.mojang.blaze3d.vertex.PoseStack (see README).
package com.mojang.blaze3d.vertex;

public class PoseStack {
    /**
     * Empty body, so the pose never changes, unlike Minecraft's PoseStack.
     */
    public void m_85841_(float x, float y, float z) {
    }
}
