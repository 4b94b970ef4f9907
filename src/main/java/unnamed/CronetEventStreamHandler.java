package unnamed;

import android.os.Handler;
import android.os.Looper;

import io.flutter.plugin.common.EventChannel;

import java.util.Map;

// Stream handler that forwards Cronet events to the Flutter event channel.
public final class CronetEventStreamHandler implements EventChannel.StreamHandler {
  /**
   * Null until Dart listens and again after it cancels.
   */
  public EventChannel.EventSink eventSink;
  private final Handler handler;

  public CronetEventStreamHandler() {
    super();
    Handler threadHandler = new Handler(Looper.getMainLooper());
    this.handler = threadHandler;
  }

  final void send(Map map) {
    if (eventSink == null) {
      // With no listener, an event throws instead of being dropped. Delivery is posted to the main
      // looper.
      throw new IllegalStateException("Expected send to be called with a valid eventSink.");
    }
    // Deliver the event on the main thread.
    handler.post(new EventPoster(this, map, 1));
  }

  @Override
  public final void onCancel(Object arguments) {
    eventSink = null;
  }

  @Override
  public final void onListen(Object arguments, EventChannel.EventSink events) {
    eventSink = events;
  }
}
