/*
 * Delivers a finished load to a MediaEventListener with the dispatcher's tag, the load event and
 * its data. Kind 0 calls onLoadCompleted; any other kind calls onLoadCanceled.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * Tells a media listener that a load completed (kind 0) or was canceled (kind 1).
 */
final class LoadEventConsumer implements Consumer<Object> {
    private final EventDispatcher dispatcher;
    private final LoadEvent event;
    private final LoadData data;
    private final int kind;

    LoadEventConsumer(EventDispatcher dispatcher, LoadEvent event, LoadData data, int kind) {
        this.dispatcher = dispatcher;
        this.event = event;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void accept(Object listener) {
        // Only 0 is tested, so a kind other than 0 or 1 is treated as canceled.
        if (kind == 0) {
            ((MediaEventListener) listener).onLoadCompleted(dispatcher.tag, event, data);
        } else {
            ((MediaEventListener) listener).onLoadCanceled(dispatcher.tag, event, data);
        }
    }
}
