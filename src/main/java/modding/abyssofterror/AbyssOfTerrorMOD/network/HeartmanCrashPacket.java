/*
 * Carries a single delay in ticks as a network message. encode and decode each handle exactly one
 * int, so the two must stay symmetric.
 */
package modding.abyssofterror.AbyssOfTerrorMOD.network;

import net.minecraft.network.FriendlyByteBuf;

public final class HeartmanCrashPacket {
	private final int delayTicks;

	public HeartmanCrashPacket(int delayTicks) {
		this.delayTicks = delayTicks;
	}

	public int getDelayTicks() {
		return delayTicks;
	}

	public static void encode(HeartmanCrashPacket msg, FriendlyByteBuf buf) {
		buf.writeInt(msg.delayTicks);
	}

	public static HeartmanCrashPacket decode(FriendlyByteBuf buf) {
		return new HeartmanCrashPacket(buf.readInt());
	}
}
