package unnamed;

/**
 * Hands the camera's frames to the scanner on its own executor while the stream is not paused.
 */
public final class StreamController implements FrameConsumer {
    private final QrScannerPlugin plugin;
    public volatile TaskExecutor executor;
    public volatile boolean paused;

    public StreamController(QrScannerPlugin plugin) {
        this.plugin = plugin;
    }

    /** Scans one frame on the executor; a paused stream, or one not yet started, drops it. */
    @Override
    public final ListenableFuture processFrame(android.media.Image image) {
        TaskExecutor current = executor;
        EventSinkHandle sink = plugin.eventSink;
        if (paused || current == null || sink == null) {
            ResultFuture<Object> done = new ResultFuture<>();
            done.set(null);
            return done;
        }
        return current.submit(() -> {
            plugin.onImage(image, sink);
            return null;
        });
    }

    public final void stop() {
        if (executor instanceof java.util.concurrent.ExecutorService) {
            ((java.util.concurrent.ExecutorService) executor).shutdown();
        }
        executor = null;
    }

    public final void reset() {
        stop();
        paused = false;
    }
}
