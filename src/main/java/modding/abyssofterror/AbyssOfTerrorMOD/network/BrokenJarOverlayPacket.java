/*
 * Carries a jar overlay mode and a duration in ticks as two immutable ints. encode writes the mode
 * first, and decode reads in the same order.
 */
package modding.abyssofterror.AbyssOfTerrorMOD.network;

import net.minecraft.network.FriendlyByteBuf;

public final class BrokenJarOverlayPacket {
	private final int mode;
	private final int durationTicks;

	public BrokenJarOverlayPacket(int mode, int durationTicks) {
		this.mode = mode;
		this.durationTicks = durationTicks;
	}

	public int getMode() {
		return mode;
	}

	public int getDurationTicks() {
		return durationTicks;
	}

	public static void encode(BrokenJarOverlayPacket msg, FriendlyByteBuf buf) {
		buf.writeInt(msg.mode);
		buf.writeInt(msg.durationTicks);
	}

	public static BrokenJarOverlayPacket decode(FriendlyByteBuf buf) {
		// Arguments are evaluated left to right, so the first int read becomes mode; both methods
		// must keep this order.
		return new BrokenJarOverlayPacket(buf.readInt(), buf.readInt());
	}
}
