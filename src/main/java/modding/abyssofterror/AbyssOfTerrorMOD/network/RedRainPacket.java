/*
 * Carries one duration in ticks from server to client as a 4-byte int; handleRedRain passes it
 * unchanged to RedRainOverlay.trigger.
 */
package modding.abyssofterror.AbyssOfTerrorMOD.network;

import net.minecraft.network.FriendlyByteBuf;

public final class RedRainPacket {
	private final int durationTicks;

	public RedRainPacket(int durationTicks) {
		this.durationTicks = durationTicks;
	}

	public int getDurationTicks() {
		return durationTicks;
	}

	public static void encode(RedRainPacket msg, FriendlyByteBuf buf) {
		buf.writeInt(msg.durationTicks);
	}

	public static RedRainPacket decode(FriendlyByteBuf buf) {
		return new RedRainPacket(buf.readInt());
	}
}
