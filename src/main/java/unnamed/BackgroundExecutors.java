package unnamed;

import java.util.concurrent.Executors;

/** The app's pool for background work. */
public final class BackgroundExecutors {
    public static final ListeningExecutor executor = new DelegatingTaskExecutor(Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "background");
        thread.setDaemon(true);
        return thread;
    }));

    private BackgroundExecutors() {
    }
}
