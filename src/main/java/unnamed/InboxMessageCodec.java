/*
 * Turns a message into a direct byte buffer of its serialized bytes and back, parsing incoming
 * bytes with the parser object given at construction.
 */
package unnamed;

import io.flutter.plugin.common.MessageCodec;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The inbox channel's codec: a message is its serialized proto.
 */
public final class InboxMessageCodec implements MessageCodec<Object> {
    private final mwd parser;

    /**
     * The cast happens here, so a parser argument that is not an mwd fails when the codec is
     * built.
     */
    public InboxMessageCodec(Object parser) {
        this.parser = (mwd) parser;
    }

    @Override
    public final ByteBuffer encodeMessage(Object message) {
        if (message == null) {
            return null;
        }
        byte[] bytes = ((mwd) message).toByteArray();
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length).order(ByteOrder.nativeOrder());
        buffer.put(bytes);
        // Rewinding moves the position back to 0 after put(); without it the channel would read
        // from the end and find no bytes remaining.
        buffer.rewind();
        return buffer;
    }

    @Override
    public final Object decodeMessage(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        // Only the bytes from the buffer's current position to its limit are copied and parsed.
        byte[] bytes = new byte[message.remaining()];
        message.get(bytes);
        try {
            return mwd.parseFrom(parser, bytes, mvr.empty());
        } catch (mws e) {
            throw new IllegalArgumentException(e);
        }
    }
}
