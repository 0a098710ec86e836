/*
 * Holds one immutable duration in ticks and sends it as a single int; encode writes it and decode
 * reads it back into a new packet.
 */
package modding.abyssofterror.AbyssOfTerrorMOD.network;

import net.minecraft.network.FriendlyByteBuf;

public final class DreamTextPacket {
	private final int durationTicks;

	public DreamTextPacket(int durationTicks) {
		this.durationTicks = durationTicks;
	}

	public int getDurationTicks() {
		return durationTicks;
	}

	public static void encode(DreamTextPacket msg, FriendlyByteBuf buf) {
		buf.writeInt(msg.durationTicks);
	}

	public static DreamTextPacket decode(FriendlyByteBuf buf) {
		return new DreamTextPacket(buf.readInt());
	}
}
