package unnamed;

import io.flutter.plugin.common.EventChannel;

import java.util.Map;

/**
 * Kind 1: hands one Cronet event to the Dart side's event sink, if Dart still listens.
 */
public final class EventPoster implements Runnable {
    private final CronetEventStreamHandler handler;
    private final Map event;

    public EventPoster(CronetEventStreamHandler handler, Map event, int kind) {
        this.handler = handler;
        this.event = event;
    }

    @Override
    public void run() {
        EventChannel.EventSink sink = handler.eventSink;
        if (sink != null) {
            sink.success(event);
        }
    }
}
