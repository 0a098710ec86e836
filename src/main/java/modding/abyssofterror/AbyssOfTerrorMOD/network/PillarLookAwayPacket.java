/*
 * Carries one entity id from server to client as a 4-byte int; handlePillarLookAway looks that id
 * up in the client world and turns the player away from it.
 */
package modding.abyssofterror.AbyssOfTerrorMOD.network;

import net.minecraft.network.FriendlyByteBuf;

public final class PillarLookAwayPacket {
	private final int entityId;

	public PillarLookAwayPacket(int entityId) {
		this.entityId = entityId;
	}

	public int getEntityId() {
		return entityId;
	}

	public static void encode(PillarLookAwayPacket msg, FriendlyByteBuf buf) {
		buf.writeInt(msg.entityId);
	}

	public static PillarLookAwayPacket decode(FriendlyByteBuf buf) {
		return new PillarLookAwayPacket(buf.readInt());
	}
}
