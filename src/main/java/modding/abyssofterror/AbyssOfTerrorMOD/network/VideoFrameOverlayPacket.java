/*
 * Describes a frame-sequence overlay: a folder string, frame count, frames per second, a size and
 * four flags, all fixed at construction. encode writes them as one string followed by ints and
 * booleans in a set order, and decode reads them in the same order. The buffer carries no field
 * names, so a swapped pair of ints would be read silently into the wrong fields, and any added
 * field must go into both methods at the same position.
 */
package modding.abyssofterror.AbyssOfTerrorMOD.network;

import net.minecraft.network.FriendlyByteBuf;

public final class VideoFrameOverlayPacket {
	private final String folder;
	private final int frameCount;
	private final int fps;
	private final boolean loop;
	private final int width;
	private final int height;
	private final boolean stretch;
	private final boolean redFlicker;
	private final boolean masoSound;

	public VideoFrameOverlayPacket(String folder, int frameCount, int fps, boolean loop, int width, int height,
			boolean stretch, boolean redFlicker, boolean masoSound) {
		this.folder = folder;
		this.frameCount = frameCount;
		this.fps = fps;
		this.loop = loop;
		this.width = width;
		this.height = height;
		this.stretch = stretch;
		this.redFlicker = redFlicker;
		this.masoSound = masoSound;
	}

	public String getFolder() {
		return folder;
	}

	public int getFrameCount() {
		return frameCount;
	}

	public int getFps() {
		return fps;
	}

	public boolean isLoop() {
		return loop;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public boolean isStretch() {
		return stretch;
	}

	public boolean hasRedFlicker() {
		return redFlicker;
	}

	public boolean hasMasoSound() {
		return masoSound;
	}

	public static void encode(VideoFrameOverlayPacket msg, FriendlyByteBuf buf) {
		// writeUtf stores a length before the characters, so the reads after it begin at the right
		// byte.
		buf.writeUtf(msg.folder);
		buf.writeInt(msg.frameCount);
		buf.writeInt(msg.fps);
		buf.writeBoolean(msg.loop);
		buf.writeInt(msg.width);
		buf.writeInt(msg.height);
		buf.writeBoolean(msg.stretch);
		buf.writeBoolean(msg.redFlicker);
		buf.writeBoolean(msg.masoSound);
	}

	public static VideoFrameOverlayPacket decode(FriendlyByteBuf buf) {
		// Left-to-right argument evaluation matches the write order: folder, frameCount, fps,
		// loop, width, height, stretch, redFlicker, masoSound.
		return new VideoFrameOverlayPacket(buf.readUtf(), buf.readInt(), buf.readInt(), buf.readBoolean(),
				buf.readInt(), buf.readInt(), buf.readBoolean(), buf.readBoolean(), buf.readBoolean());
	}
}
