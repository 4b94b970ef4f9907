/*
 * Attaches a completion callback that logs a severe entry with the cause when a future fails,
 * while a cancellation stays silent.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/** Logs the failure of a future (a cancel is no failure). */
public final class FutureLogging {
    private static final ClassLogger logger = ClassLogger.forClassName("FutureLogging");

    private FutureLogging() {
    }

    /**
     * The future must be a CompletableFuture or the cast throws ClassCastException; the callback
     * runs on the completing thread, or right here if the future is already done.
     */
    public static void logOnFailure(Future<?> future, String message) {
        ((CompletableFuture<?>) future).whenComplete((value, failure) -> {
            if (failure != null && !(failure instanceof CancellationException)) {
                logger.atSevere().withCause(failure).log(message);
            }
        });
    }
}
