package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds an AccountHandler that factory creates on first use (TaskCompletionRunnable kinds 10-12).
 */
public final class LazyHandlerHolder {
    public final AtomicReference<Object> handlerRef = new AtomicReference<>();
    public final Factory factory;

    public LazyHandlerHolder(Factory factory) {
        this.factory = factory;
    }

    /** Makes the handler. */
    public interface Factory {
        Object create();
    }
}
