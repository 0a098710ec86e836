/*
 * Holds one immutable duration in ticks and sends it as a single int; encode writes it and decode
 * reads it back into a new packet.
 */
package modding.abyssofterror.AbyssOfTerrorMOD.network;

import net.minecraft.network.FriendlyByteBuf;

/**
 * The two ints form the whole wire format.
 */
public final class BrokenHoleWindowPacket {
	private final int durationTicks;

	public BrokenHoleWindowPacket(int durationTicks) {
		this.durationTicks = durationTicks;
	}

	public int getDurationTicks() {
		return durationTicks;
	}

	public static void encode(BrokenHoleWindowPacket msg, FriendlyByteBuf buf) {
		buf.writeInt(msg.durationTicks);
	}

	public static BrokenHoleWindowPacket decode(FriendlyByteBuf buf) {
		return new BrokenHoleWindowPacket(buf.readInt());
	}
}
