/*
 * Carries an overlay mode and a duration in ticks as two immutable ints. encode writes the mode
 * and then the duration, and decode reads them back in that order.
 */
package modding.abyssofterror.AbyssOfTerrorMOD.network;

import net.minecraft.network.FriendlyByteBuf;

public final class BrokenHoleOverlayPacket {
	private final int mode;
	private final int durationTicks;

	public BrokenHoleOverlayPacket(int mode, int durationTicks) {
		this.mode = mode;
		this.durationTicks = durationTicks;
	}

	public int getMode() {
		return mode;
	}

	public int getDurationTicks() {
		return durationTicks;
	}

	public static void encode(BrokenHoleOverlayPacket msg, FriendlyByteBuf buf) {
		buf.writeInt(msg.mode);
		buf.writeInt(msg.durationTicks);
	}

	public static BrokenHoleOverlayPacket decode(FriendlyByteBuf buf) {
		// Java evaluates arguments left to right, so the first readInt fills mode and the second
		// fills durationTicks; reordering either method would swap them silently.
		return new BrokenHoleOverlayPacket(buf.readInt(), buf.readInt());
	}
}
