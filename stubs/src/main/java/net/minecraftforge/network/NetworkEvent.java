// Stand-in for Forge 47 net.minecraftforge.network.NetworkEvent (see README).
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    public static class Context {
        private final NetworkDirection direction;
        private final ServerPlayer sender;

        public Context(NetworkDirection direction, ServerPlayer sender) {
            this.direction = direction;
            this.sender = sender;
        }

        public NetworkDirection getDirection() {
            return direction;
        }

        public ServerPlayer getSender() {
            return sender;
        }

        public void enqueueWork(Runnable task) {
            // Runs at once; Forge queues it onto the main thread.
            task.run();
        }

        public void setPacketHandled(boolean handled) {
        }
    }
}
