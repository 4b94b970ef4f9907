package unnamed;

import java.io.InputStream;

/**
 * Passes a stream's events on to its handler.
 */
public final class StreamEventRelay {
    public final Handler handler;

    public StreamEventRelay(Handler handler) {
        this.handler = handler;
    }

    /** Hears the relayed events. */
    public interface Handler {
        void onEvent(StreamEvent event);

        void onFrame(StreamFrame frame);

        void onSignal(StreamSignal signal);

        void onInput(InputStream input);

        void onStatus(StatusInfo status);
    }
}
