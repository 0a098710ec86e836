// Stand-in for Minecraft 1.20.1 com.mojang.blaze3d.platform.Window (see README).
// A real GLFW window (no GL context) when a display is present, else none (handle 0).
package com.mojang.blaze3d.platform;

import org.lwjgl.glfw.GLFW;

public class Window {
    private final long handle;

    public Window() {
        long created = 0L;
        if (System.getenv("DISPLAY") != null && GLFW.glfwInit()) {
            GLFW.glfwWindowHint(GLFW.GLFW_CLIENT_API, GLFW.GLFW_NO_API);
            created = GLFW.glfwCreateWindow(m_85441_(), m_85442_(), "Minecraft* 1.20.1", 0L, 0L);
        }
        this.handle = created;
    }

    public long m_85439_() {
        return handle;
    }

    public int m_85441_() {
        return 854;
    }

    public int m_85442_() {
        return 480;
    }
}
