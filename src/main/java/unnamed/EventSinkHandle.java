package unnamed;

import android.os.Handler;
import android.os.Looper;

import io.flutter.plugin.common.EventChannel.EventSink;

/**
 * The scanner's event stream to Dart: each result list is sent on the main thread, where the
 * event channel lives.
 */
public final class EventSinkHandle {
    private final EventSink sink;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public EventSinkHandle(EventSink sink) {
        this.sink = sink;
    }

    public final void send(Object results) {
        mainHandler.post(() -> sink.success(results));
    }
}
