package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The background thread that the scanner's method calls run on when Dart asks for it.
 */
public final class BackgroundExecutors {
    public static final ExecutorService executorService = Executors.newSingleThreadExecutor();

    private BackgroundExecutors() {
    }
}
