package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Futures that a fragment's plugins wait on: each outcome goes, on the main thread, to a listener
 * registered beforehand (in onCreate), with the key the future was listened with.
 */
public final class FutureListenerRegistry {
    private final Set<FutureListener> listeners = new HashSet<>();
    private final MainThreadExecutor mainThread = new MainThreadExecutor();

    public void register(FutureListener listener) {
        Assertions.checkState(listeners.add(listener), "Listener already registered.");
    }

    public void listen(ListenableFuture future, Object key, FutureListener listener) {
        Assertions.checkState(listeners.contains(listener), "Listener not registered.");
        FutureCallbacks.addCallback(future, new klu() {
            @Override
            public void a(Throwable failure) {
                listener.onFailure(key, failure);
            }

            @Override
            public void b(Object value) {
                listener.onSuccess(key, value);
            }
        }, mainThread);
    }
}
