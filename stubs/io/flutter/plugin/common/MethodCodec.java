// Stand-in for the Flutter embedding, for this app's plugins: a codec for method calls and reply envelopes.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface MethodCodec {
    ByteBuffer encodeMethodCall(MethodCall methodCall);

    MethodCall decodeMethodCall(ByteBuffer methodCall);

    ByteBuffer encodeSuccessEnvelope(Object result);

    ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails);

    /** Returns the result of a success envelope; throws FlutterException for an error envelope. */
    Object decodeEnvelope(ByteBuffer envelope);
}
