/*
 * Signals a tablet pickup with no payload. encode writes nothing, and decode returns an empty
 * packet.
 */
package modding.abyssofterror.AbyssOfTerrorMOD.network;

import modding.abyssofterror.AbyssOfTerrorMOD.abyssofterror;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public final class TabletPickupPacket {
	public static void encode(TabletPickupPacket msg, FriendlyByteBuf buf) {
	}

	public static TabletPickupPacket decode(FriendlyByteBuf buf) {
		return new TabletPickupPacket();
	}

	public static void handle(ServerPlayer player) {
		// A null player is skipped. Otherwise a new single-item stack of abyssofterror.TABLET is
		// passed to the player's m_150109_().m_36054_.
		if (player != null) {
			player.m_150109_().m_36054_(new ItemStack(abyssofterror.TABLET.get()));
		}
	}
}
