/*
 * Turns Cronet bidirectional stream callbacks for one stream into event maps and sends them
 * through the shared event stream handler. Each event is started by createEvent, which tags it
 * with the stream handle and an event type string; some events then add headers, received bytes or
 * error details. The cancel, failure and success callbacks run the onDone action before sending
 * their event. After headers arrive, and after each read that is not the end of stream, a fresh
 * 8192-byte direct buffer is handed to Cronet, so reading continues until the end of the stream.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import org.chromium.net.BidirectionalStream;
import org.chromium.net.CronetException;
import org.chromium.net.NetworkException;
import org.chromium.net.UrlResponseInfo;
import org.chromium.net.UrlResponseInfo.HeaderBlock;

// Callback object for bidirectional streams.
public final class CronetStreamCallback extends BidirectionalStream.Callback{
  private static final ClassLogger LOG =
      ClassLogger.forClassName(
          "com/google/android/flutter/plugins/cronet/BidirectionalStreamCallback");

  /**
   * Handle the Dart side uses to match events to this stream; it is copied into every event.
   */
  private final Integer streamHandle;
  private final CronetEventStreamHandler eventSink;
  /**
   * Run by onCanceled, onFailed and onSucceeded before each of them sends its event.
   */
  private final Runnable onDone;

  public CronetStreamCallback(Integer streamHandle, CronetEventStreamHandler eventSink,
  Runnable onDone) {
    super();
    this.streamHandle = streamHandle;
    this.eventSink = eventSink;
    this.onDone = onDone;
  }

  /**
   * Puts the two keys every event carries into a new builder; callers may add more keys before
   * calling build.
   */
  private static ParamsBuilder createEvent(Integer streamHandle, String eventType) {
    ParamsBuilder builder = new ParamsBuilder(4);
    builder.put("stream_handle", streamHandle);
    builder.put("stream_event", eventType);
    return builder;
  }

  @Override
  public final void onCanceled(BidirectionalStream stream, UrlResponseInfo info) {
    onDone.run();
    eventSink.send(createEvent(streamHandle, "event_cancelled").build(true));
  }

  @Override
  public final void onFailed(
      BidirectionalStream stream, UrlResponseInfo info, CronetException exception) {
    LogHelper.logWithCause(
            LOG.atInfo(),
            "Cronet bidirectional stream failed",
            "com/google/android/flutter/plugins/cronet/BidirectionalStreamCallback",
            "onFailed",
            'w',
            "BidirectionalStreamCallback.java",
        exception);

    ParamsBuilder builder = createEvent(streamHandle, "event_failed");
    ParamsBuilder errorBuilder = new ParamsBuilder(4);
    errorBuilder.put("error_message", exception.getMessage());
    // Network failures also carry Cronet's internal error code; any other Cronet exception is
    // reported with only its message and type.
    if (exception instanceof NetworkException) {
      NetworkException networkException = (NetworkException)exception;
      errorBuilder.put("error_type", "NetworkException");
      errorBuilder.put("network_error_code", networkException.getCronetInternalErrorCode());
    } else {
      errorBuilder.put("error_type", "CronetException");
    }

    // The error details are built into their own map and nested under a single key of the event.
    builder.put("error", errorBuilder.build(true));

    Map map = builder.build(true);
    onDone.run();
    eventSink.send(map);
  }

  @Override
  public final void onReadCompleted(
      BidirectionalStream stream, UrlResponseInfo info, ByteBuffer byteBuffer, boolean isEndOfStream) {
    ((Buffer) byteBuffer).flip();
    // The buffer was flipped just above, so its filled bytes are readable; the next read gets a
    // new buffer, so this one is never reused while it is being copied.
    if (!isEndOfStream) {
      stream.read(ByteBuffer.allocateDirect(8192));
    }

    ParamsBuilder builder = createEvent(streamHandle, "event_read_completed");
    // Copies only the bytes Cronet wrote: a 300-byte read into the 8192-byte buffer sends a
    // 300-byte array.
    byte[] streamData = new byte[byteBuffer.remaining()];
    byteBuffer.get(streamData, 0, byteBuffer.remaining());
    builder.put("stream_data", streamData);
    builder.put("is_end_of_stream", isEndOfStream);
    eventSink.send(builder.build(true));
  }

  @Override
  public final void onResponseHeadersReceived(BidirectionalStream stream, UrlResponseInfo info) {
    Map<String, List<String>> headers = info.getAllHeaders();
    // Starts the first read; every later read is chained from onReadCompleted.
    stream.read(ByteBuffer.allocateDirect(8192));

    ParamsBuilder builder = createEvent(streamHandle, "event_response_headers_received");
    builder.put("response_metadata", headers);
    eventSink.send(builder.build(true));
  }

  @Override
  public final void onResponseTrailersReceived(
      BidirectionalStream stream, UrlResponseInfo info, HeaderBlock headerBlock) {
    Map<String, List<String>> trailers = headerBlock.getAsMap();

    ParamsBuilder builder = createEvent(streamHandle, "event_response_trailers_received");
    builder.put("response_metadata", trailers);
    eventSink.send(builder.build(true));
  }

  @Override
  public final void onStreamReady(BidirectionalStream stream) {
    eventSink.send(createEvent(streamHandle, "event_stream_ready").build(true));
  }

  @Override
  public final void onSucceeded(BidirectionalStream stream, UrlResponseInfo info) {
    onDone.run();
    eventSink.send(createEvent(streamHandle, "event_success").build(true));
  }

  @Override
  public final void onWriteCompleted(
      BidirectionalStream stream, UrlResponseInfo info, ByteBuffer buffer, boolean endOfStream) {
    eventSink.send(createEvent(streamHandle, "event_write_completed").build(true));
  }
}
