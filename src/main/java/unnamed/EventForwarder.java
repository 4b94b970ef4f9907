package unnamed;

/**
 * Forwards updates and headers to its sink.
 */
public final class EventForwarder {
    public final Sink sink;

    public EventForwarder(Sink sink) {
        this.sink = sink;
    }

    /** Hears the forwarded updates and headers. */
    public interface Sink {
        void onUpdate(UpdateEvent update);

        void onHeaders(HeaderSet headers);
    }
}
