package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class WorkerWrapperUtils {
    public static final String TAG = Logs.tag("WorkerWrapper");

    /**
     * Returns the result at once if the future is already done. Otherwise it suspends until the
     * future completes. An execution failure is rethrown as its own cause.
     */
    public static final Object awaitFuture(kmh kmh2, eau eau2, ojr continuation) {
        try {
            if (kmh2.isDone()) {
                return getUninterruptibly(kmh2);
            }
        }
        catch (ExecutionException executionException) {
            throw sneakyThrow(unwrapCause(executionException));
        }
        ooq ooq2 = new ooq(maq.f(continuation), 1);
        ooq2.v();
        kmh2.b(new eci(kmh2, ooq2, 0), eaj.INSTANCE);
        // Cancelling the continuation also cancels the future through ResultCallback kind 0.
        ooq2.b(new ResultCallback(eau2, kmh2, 0));
        return ooq2.i();
    }

    /**
     * Keeps waiting through interrupts, then restores the interrupt flag before returning or
     * throwing, so the interruption is not lost.
     */
    public static final Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        while (true) {
            Object object;
            try {
                object = future.get();
            }
            catch (InterruptedException interruptedException) {
                interrupted = true;
                continue;
            }
            catch (Throwable throwable) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw throwable;
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            return object;
        }
    }

    public static final Throwable unwrapCause(ExecutionException executionException) {
        return executionException.getCause();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
