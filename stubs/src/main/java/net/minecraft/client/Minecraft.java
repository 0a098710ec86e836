// Stand-in for Minecraft 1.20.1 net.minecraft.client.Minecraft (see README): the single-player client.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.network.Connection;
import net.minecraft.world.entity.EntityType;

/**
 * Keeps the client's state in public fields; tasks handed to execute from other threads wait in a
 * queue until runAllTasks drains it.
 */
public class Minecraft {
    private static Minecraft instance;
    private final User user;
    private final Window window = new Window();
    public ClientLevel f_91073_;
    public LocalPlayer f_91074_;
    public Connection connection;
    public final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
    private final Thread thread = Thread.currentThread();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public Minecraft(String userName) {
        this.user = new User(userName);
        instance = this;
    }

    public static Minecraft m_91087_() {
        return instance;
    }

    public User m_91094_() {
        return user;
    }

    public Window m_91268_() {
        return window;
    }

    // Runs the task now on the client's thread; from another thread it waits for the next frame.
    public void execute(Runnable task) {
        if (Thread.currentThread() == thread) {
            task.run();
        } else {
            tasks.add(task);
        }
    }

    public void runAllTasks() {
        for (Runnable task; (task = tasks.poll()) != null; ) {
            task.run();
        }
    }
}
