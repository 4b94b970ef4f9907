package unnamed;

import java.util.concurrent.Future;

/**
 * A task whose scheduled future can be cancelled.
 */
public final class CancellableTask {
    final Future future;

    public CancellableTask(Future future) {
        this.future = future;
    }
}
