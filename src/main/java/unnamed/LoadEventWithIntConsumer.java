package unnamed;

import java.util.function.Consumer;

/**
 * Tells a media listener that a load's data was discarded, with the count discarded.
 */
final class LoadEventWithIntConsumer implements Consumer<Object> {
    private final EventDispatcher dispatcher;
    private final LoadEvent event;
    private final LoadData data;
    private final int count;

    LoadEventWithIntConsumer(EventDispatcher dispatcher, LoadEvent event, LoadData data, int count) {
        this.dispatcher = dispatcher;
        this.event = event;
        this.data = data;
        this.count = count;
    }

    @Override
    public void accept(Object listener) {
        ((MediaEventListener) listener).onLoadDiscarded(dispatcher.tag, event, data, count);
    }
}
