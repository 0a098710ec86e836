/*
 * Carries one tick duration as a network message. encode writes it as a single int, and decode
 * reads that int back into a new packet.
 */
package modding.abyssofterror.AbyssOfTerrorMOD.network;

import net.minecraft.network.FriendlyByteBuf;

public final class BsodScreamerPacket {
	private final int durationTicks;

	public BsodScreamerPacket(int durationTicks) {
		this.durationTicks = durationTicks;
	}

	public int getDurationTicks() {
		return durationTicks;
	}

	public static void encode(BsodScreamerPacket msg, FriendlyByteBuf buf) {
		buf.writeInt(msg.durationTicks);
	}

	public static BsodScreamerPacket decode(FriendlyByteBuf buf) {
		return new BsodScreamerPacket(buf.readInt());
	}
}
