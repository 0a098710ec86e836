/*
 * Carries a filter mode, a tick duration and an intensity as an immutable network message.
 */
package modding.abyssofterror.AbyssOfTerrorMOD.network;

import net.minecraft.network.FriendlyByteBuf;

public final class ScreenFilterPacket {
	private final int mode;
	private final int durationTicks;
	private final float intensity;

	public ScreenFilterPacket(int mode, int durationTicks, float intensity) {
		this.mode = mode;
		this.durationTicks = durationTicks;
		this.intensity = intensity;
	}

	public int getMode() {
		return mode;
	}

	public int getDurationTicks() {
		return durationTicks;
	}

	public float getIntensity() {
		return intensity;
	}

	public static void encode(ScreenFilterPacket msg, FriendlyByteBuf buf) {
		// On the wire the order is int, int, float. decode reads in the same order, so reordering
		// either side shifts every value read.
		buf.writeInt(msg.mode);
		buf.writeInt(msg.durationTicks);
		buf.writeFloat(msg.intensity);
	}

	public static ScreenFilterPacket decode(FriendlyByteBuf buf) {
		return new ScreenFilterPacket(buf.readInt(), buf.readInt(), buf.readFloat());
	}
}
