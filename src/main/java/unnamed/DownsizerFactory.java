/*
 * Builds a new Downsizer on each get or provide call, from whatever the held provider yields, cast
 * to a CoroutineDispatcher.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** Provides a Downsizer working on the dispatcher its source provides. */
public final class DownsizerFactory implements ComponentHolder2 {
    private final ComponentHolder2 contextProvider;

    public DownsizerFactory(ComponentHolder2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public final Downsizer get() {
        // A provider that yields anything but a dispatcher fails here with ClassCastException.
        return new Downsizer((CoroutineDispatcher) this.contextProvider.provide());
    }

    @Override
    public final Object provide() {
        return get();
    }
}
