/*
 * Delivers one load failure to a MediaEventListener: the dispatcher's tag, the load event, its
 * data, the IOException and the cancelled flag. All are captured at construction, so every
 * listener receives the same values.
 */
package unnamed;

import java.io.IOException;
import java.util.function.Consumer;

/**
 * Tells a media listener that a load failed.
 */
final class LoadErrorConsumer implements Consumer<Object> {
    private final EventDispatcher dispatcher;
    private final LoadEvent event;
    private final LoadData data;
    private final IOException error;
    private final boolean cancelled;

    LoadErrorConsumer(EventDispatcher dispatcher, LoadEvent event, LoadData data, IOException error, boolean cancelled) {
        this.dispatcher = dispatcher;
        this.event = event;
        this.data = data;
        this.error = error;
        this.cancelled = cancelled;
    }

    @Override
    public void accept(Object listener) {
        ((MediaEventListener) listener).onLoadError(dispatcher.tag, event, data, error, cancelled);
    }
}
