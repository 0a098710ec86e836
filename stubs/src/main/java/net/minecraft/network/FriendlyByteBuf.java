// Stand-in for Minecraft 1.20.1 net.minecraft.network.FriendlyByteBuf (see README).
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class FriendlyByteBuf {
    private ByteBuffer buffer = ByteBuffer.allocate(256);
    private int readerIndex;

    private ByteBuffer reserve(int bytes) {
        if (buffer.remaining() < bytes) {
            buffer = ByteBuffer.allocate((buffer.capacity() + bytes) * 2).put(buffer.flip());
        }
        return buffer;
    }

    private ByteBuffer read(int bytes) {
        ByteBuffer view = buffer.duplicate().flip().position(readerIndex);
        readerIndex += bytes;
        return view;
    }

    public void writeInt(int value) {
        reserve(4).putInt(value);
    }

    public int readInt() {
        return read(4).getInt();
    }

    public void writeFloat(float value) {
        reserve(4).putFloat(value);
    }

    public float readFloat() {
        return read(4).getFloat();
    }

    public void writeBoolean(boolean value) {
        reserve(1).put((byte) (value ? 1 : 0));
    }

    public boolean readBoolean() {
        return read(1).get() != 0;
    }

    /**
     * Writes a fixed four-byte length with no size limit; Minecraft writes a VarInt length and
     * rejects strings over 32767 characters.
     */
    public FriendlyByteBuf writeUtf(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeInt(bytes.length);
        reserve(bytes.length).put(bytes);
        return this;
    }

    public String readUtf() {
        byte[] bytes = new byte[readInt()];
        read(bytes.length).get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
