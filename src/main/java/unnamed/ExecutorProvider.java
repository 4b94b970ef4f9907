/*
 * Keeps one cached thread pool for the process, which creates threads on demand and reuses idle
 * ones.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The shared background executor.
 */
public final class ExecutorProvider {
    public static final Executor background = Executors.newCachedThreadPool();

    private ExecutorProvider() {
    }
}
