package unnamed;

import java.util.function.Consumer;

/**
 * Tells a media listener of upstream data discarded (kind 1, the owner is the dispatcher) or of a
 * downstream format change (kind 0, the owner is the source).
 */
final class LoadDataConsumer implements Consumer<Object> {
    private final Object owner;
    private final LoadData data;
    private final int kind;

    LoadDataConsumer(Object owner, LoadData data, int kind) {
        this.owner = owner;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void accept(Object listener) {
        if (kind == 1) {
            ((MediaEventListener) listener).onUpstreamDiscarded(((EventDispatcher) owner).tag, data);
        } else {
            ((MediaEventListener) listener).onDownstreamFormatChanged(owner, data);
        }
    }
}
