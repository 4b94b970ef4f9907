package unnamed;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import org.chromium.net.CronetEngine;
import org.chromium.net.ExperimentalBidirectionalStream;

/**
 * Answers a call once the future it waits on is done. Kind 1: with the Cronet engine, makes a new
 * bidirectional stream to url with the headers, keeps it under the next stream handle and answers
 * that handle; the stream is dropped again when it ends.
 */
public final class DismissCallback implements klu {
    private final FlutterCronetPlugin plugin;
    private final String url;
    private final Map headers;
    private final MethodChannel.Result result;

    public DismissCallback(FlutterCronetPlugin plugin, String url, Map headers, MethodChannel.Result result, int kind) {
        this.plugin = plugin;
        this.url = url;
        this.headers = headers;
        this.result = result;
    }

    @Override
    public void b(Object engine) {
        Integer handle = plugin.nextStreamHandle.getAndIncrement();
        CronetStreamCallback callback = new CronetStreamCallback(handle, plugin.eventHandler, () -> plugin.streams.remove(handle));
        ExperimentalBidirectionalStream.Builder builder = ((CronetEngine) engine).newBidirectionalStreamBuilder(url, callback, DirectExecutor.INSTANCE);
        for (Object header : headers.entrySet()) {
            Map.Entry entry = (Map.Entry) header;
            builder.addHeader((String) entry.getKey(), (String) entry.getValue());
        }
        plugin.streams.put(handle, builder.build());
        result.success(handle);
    }

    @Override
    public void a(Throwable failure) {
        result.error(failure.getClass().getSimpleName(), failure.getMessage(), null);
    }
}
