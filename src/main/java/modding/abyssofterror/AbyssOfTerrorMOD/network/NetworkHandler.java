/*
 * Defines the mod's network channel, registers every packet type with its encoder, decoder and
 * handler, and offers helpers to send a packet to one player or to every player in a level. Each
 * handler checks the direction the packet arrived from, defers its work with enqueueWork, and
 * marks the packet handled whether or not the direction matched. Client-bound handlers call into
 * ClientPacketHandlers, most of them through DistExecutor. The single server-bound packet passes
 * its sender to TabletPickupPacket.handle. Packet ids come from registration order.
 */
package modding.abyssofterror.AbyssOfTerrorMOD.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public final class NetworkHandler {

    /**
     * Both acceptance tests require the remote version to equal "1", so changing this string makes
     * copies of the mod with different values refuse each other's channel.
     */
    private static final String PROTOCOL_VERSION = "1";
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("abyssofterror", "main"),
            () -> PROTOCOL_VERSION,
            version -> PROTOCOL_VERSION.equals(version),
            version -> PROTOCOL_VERSION.equals(version)
    );

    /**
     * Ids are assigned in call order inside register: Steve screamer 0, BSOD 1, dream text 2,
     * broken jar 3, broken hole overlay 4, window shake 5, video 6, screen filter 7, tablet pickup
     * 8, Heartman 9, pillar look-away 10, red rain 11. Inserting or reordering a registration
     * shifts every later id, so client and server agree only when they run identical registration
     * code.
     */
    private static int nextId = 0;

    private NetworkHandler() {
    }

    /**
     * Meant to run once per side, because nextId is never reset; a second call would continue
     * numbering from 12.
     */
    public static void register() {
        // S2C: Steve screamer
        CHANNEL.registerMessage(
                nextId++,
                SteveScreamerPacket.class,
                SteveScreamerPacket::encode,
                SteveScreamerPacket::decode,
                (msg, ctxSupplier) -> {
                    NetworkEvent.Context ctx = ctxSupplier.get();
                    // A packet arriving in the wrong direction is dropped but is still marked
                    // handled below.
                    if (ctx.getDirection() == NetworkDirection.PLAY_TO_CLIENT) {
                        // enqueueWork moves the call from the network thread to the main thread,
                        // and DistExecutor runs the client handler only on the client
                        // distribution, so a dedicated server never reaches ClientPacketHandlers
                        // here.
                        ctx.enqueueWork(() ->
                                DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () ->
                                        () -> ClientPacketHandlers.handleSteveScreamer(msg)
                                )
                        );
                    }
                    // Set in both branches, so the message counts as consumed even when its
                    // direction was wrong.
                    ctx.setPacketHandled(true);
                }
        );
        // S2C: BSOD screamer
        CHANNEL.registerMessage(
                nextId++,
                BsodScreamerPacket.class,
                BsodScreamerPacket::encode,
                BsodScreamerPacket::decode,
                (msg, ctxSupplier) -> {
                    NetworkEvent.Context ctx = ctxSupplier.get();
                    // Id 1; only the packet class and the handler target differ from the Steve
                    // screamer registration.
                    if (ctx.getDirection() == NetworkDirection.PLAY_TO_CLIENT) {
                        ctx.enqueueWork(() ->
                                DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () ->
                                        () -> ClientPacketHandlers.handleBsodScreamer(msg)
                                )
                        );
                    }
                    ctx.setPacketHandled(true);
                }
        );
        // S2C: Dream text
        CHANNEL.registerMessage(
                nextId++,
                DreamTextPacket.class,
                DreamTextPacket::encode,
                DreamTextPacket::decode,
                (msg, ctxSupplier) -> {
                    NetworkEvent.Context ctx = ctxSupplier.get();
                    if (ctx.getDirection() == NetworkDirection.PLAY_TO_CLIENT) {
                        ctx.enqueueWork(() ->
                                DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () ->
                                        () -> ClientPacketHandlers.handleDreamText(msg)
                                )
                        );
                    }
                    ctx.setPacketHandled(true);
                }
        );
        // S2C: Broken jar overlay
        CHANNEL.registerMessage(
                nextId++,
                BrokenJarOverlayPacket.class,
                BrokenJarOverlayPacket::encode,
                BrokenJarOverlayPacket::decode,
                (msg, ctxSupplier) -> {
                    NetworkEvent.Context ctx = ctxSupplier.get();
                    // Id 3; the broken jar handler forwards a mode and a duration to its overlay.
                    if (ctx.getDirection() == NetworkDirection.PLAY_TO_CLIENT) {
                        ctx.enqueueWork(() ->
                                DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () ->
                                        () -> ClientPacketHandlers.handleBrokenJarOverlay(msg)
                                )
                        );
                    }
                    ctx.setPacketHandled(true);
                }
        );        // S2C: Broken hole overlay
        // Id 4; the window-shake packet registered next shares the broken-hole name but has its
        // own class, its own id and a different client path.
        CHANNEL.registerMessage(
                nextId++,
                BrokenHoleOverlayPacket.class,
                BrokenHoleOverlayPacket::encode,
                BrokenHoleOverlayPacket::decode,
                (msg, ctxSupplier) -> {
                    NetworkEvent.Context ctx = ctxSupplier.get();
                    if (ctx.getDirection() == NetworkDirection.PLAY_TO_CLIENT) {
                        ctx.enqueueWork(() ->
                                DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () ->
                                        () -> ClientPacketHandlers.handleBrokenHoleOverlay(msg)
                                )
                        );
                    }
                    ctx.setPacketHandled(true);
                }
        );

        // S2C: Broken hole window shake
        CHANNEL.registerMessage(
                nextId++,
                BrokenHoleWindowPacket.class,
                BrokenHoleWindowPacket::encode,
                BrokenHoleWindowPacket::decode,
                (msg, ctxSupplier) -> {
                    NetworkEvent.Context ctx = ctxSupplier.get();
                    if (ctx.getDirection() == NetworkDirection.PLAY_TO_CLIENT) {
                        // Calls ClientPacketHandlers directly inside enqueueWork, without a
                        // DistExecutor wrapper, and handleBrokenHoleWindow queues its window work
                        // again through mc.execute.
                        ctx.enqueueWork(() -> ClientPacketHandlers.handleBrokenHoleWindow(msg));
                    }
                    ctx.setPacketHandled(true);
                }
        );// S2C: Video / frame sequence overlay
        // Id 6; the video handler forwards nine packet fields to VideoFrameOverlay.play.
        CHANNEL.registerMessage(
                nextId++,
                VideoFrameOverlayPacket.class,
                VideoFrameOverlayPacket::encode,
                VideoFrameOverlayPacket::decode,
                (msg, ctxSupplier) -> {
                    NetworkEvent.Context ctx = ctxSupplier.get();
                    if (ctx.getDirection() == NetworkDirection.PLAY_TO_CLIENT) {
                        ctx.enqueueWork(() ->
                                DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () ->
                                        () -> ClientPacketHandlers.handleVideoFrameOverlay(msg)
                                )
                        );
                    }
                    ctx.setPacketHandled(true);
                }
        );

        // S2C: Screen filters
        CHANNEL.registerMessage(
                nextId++,
                ScreenFilterPacket.class,
                ScreenFilterPacket::encode,
                ScreenFilterPacket::decode,
                (msg, ctxSupplier) -> {
                    NetworkEvent.Context ctx = ctxSupplier.get();
                    // Id 7; the screen filter handler forwards a mode, a duration and an
                    // intensity.
                    if (ctx.getDirection() == NetworkDirection.PLAY_TO_CLIENT) {
                        ctx.enqueueWork(() ->
                                DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () ->
                                        () -> ClientPacketHandlers.handleScreenFilter(msg)
                                )
                        );
                    }
                    ctx.setPacketHandled(true);
                }
        );

        // C2S: Tablet pickup
        CHANNEL.registerMessage(
                nextId++,
                TabletPickupPacket.class,
                TabletPickupPacket::encode,
                TabletPickupPacket::decode,
                (msg, ctxSupplier) -> {
                    NetworkEvent.Context ctx = ctxSupplier.get();
                    // The only server-bound packet. The check here is PLAY_TO_SERVER, and the
                    // queued work passes ctx.getSender(), the player the packet came from, to
                    // TabletPickupPacket.handle; no message fields are read.
                    if (ctx.getDirection() == NetworkDirection.PLAY_TO_SERVER) {
                        ctx.enqueueWork(() -> {
                            TabletPickupPacket.handle(ctx.getSender());
                        });
                    }
                    ctx.setPacketHandled(true);
                }
        );

        // S2C: Heartman crash / bye event
        CHANNEL.registerMessage(
                nextId++,
                HeartmanCrashPacket.class,
                HeartmanCrashPacket::encode,
                HeartmanCrashPacket::decode,
                (msg, ctxSupplier) -> {
                    NetworkEvent.Context ctx = ctxSupplier.get();
                    if (ctx.getDirection() == NetworkDirection.PLAY_TO_CLIENT) {
                        // Like the window-shake packet, this calls ClientPacketHandlers directly
                        // in the queued work; depending on the delay, that call may end the client
                        // process.
                        ctx.enqueueWork(() -> ClientPacketHandlers.handleHeartmanCrash(msg));
                    }
                    ctx.setPacketHandled(true);
                }
        );

		        // S2C: Pillar look-away (fast smooth rotation)
		        CHANNEL.registerMessage(
		            nextId++,
		            PillarLookAwayPacket.class,
		            PillarLookAwayPacket::encode,
		            PillarLookAwayPacket::decode,
		            (msg, ctxSupplier) -> {
		                // Id 10; the client turns the local player away from the entity id carried
		                // in the packet, and onRenderTick animates the turn.
		                NetworkEvent.Context ctx = ctxSupplier.get();
		                if (ctx.getDirection() == NetworkDirection.PLAY_TO_CLIENT) {
		                    ctx.enqueueWork(() ->
		                        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () ->
		                            () -> ClientPacketHandlers.handlePillarLookAway(msg)
		                        )
		                    );
		                }
		                ctx.setPacketHandled(true);
		            }
		        );

		        // S2C: Red rain
		        CHANNEL.registerMessage(
		            nextId++,
		            RedRainPacket.class,
		            RedRainPacket::encode,
		            RedRainPacket::decode,
		            (msg, ctxSupplier) -> {
		                // Id 11 and the last registration, so the next packet added after it would
		                // get id 12.
		                NetworkEvent.Context ctx = ctxSupplier.get();
		                if (ctx.getDirection() == NetworkDirection.PLAY_TO_CLIENT) {
		                    ctx.enqueueWork(() ->
		                        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () ->
		                            () -> ClientPacketHandlers.handleRedRain(msg)
		                        )
		                    );
		                }
		                ctx.setPacketHandled(true);
		            }
		        );
    }
    
    public static void sendToPlayer(Object msg, ServerPlayer player) {
        // Sends through the player's own connection, so only that client receives the message; its
        // class must already be registered above.
        CHANNEL.sendTo(msg, player.f_8906_.f_9742_, NetworkDirection.PLAY_TO_CLIENT);
    }

    public static void sendToLevel(Object msg, ServerLevel level) {
		// Sends once to each player in the list returned by m_6907_; a level with no players sends
		// nothing.
		for (ServerPlayer player : level.m_6907_()) {
            sendToPlayer(msg, player);
        }
    }
}
