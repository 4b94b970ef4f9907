// Stand-in for the Flutter embedding, for this app's plugins: a codec between values and messages.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface MessageCodec<T> {
    /** Encodes a value into a buffer positioned at its start, or null for null. */
    ByteBuffer encodeMessage(T message);

    /** Decodes the buffer from its position; null for null. */
    T decodeMessage(ByteBuffer message);
}
