/*
 * Carries a screamer duration and stage as an immutable network message, written as two ints.
 */
package modding.abyssofterror.AbyssOfTerrorMOD.network;

import net.minecraft.network.FriendlyByteBuf;

public final class SteveScreamerPacket {
	private final int durationTicks;
	private final int stage;

	public SteveScreamerPacket(int durationTicks, int stage) {
		this.durationTicks = durationTicks;
		this.stage = stage;
	}

	public int getDurationTicks() {
		return durationTicks;
	}

	public int getStage() {
		return stage;
	}

	public static void encode(SteveScreamerPacket msg, FriendlyByteBuf buf) {
		buf.writeInt(msg.durationTicks);
		buf.writeInt(msg.stage);
	}

	public static SteveScreamerPacket decode(FriendlyByteBuf buf) {
		// Java evaluates arguments left to right, so the first int read becomes the duration and
		// the second the stage, matching encode.
		return new SteveScreamerPacket(buf.readInt(), buf.readInt());
	}
}
