/*
 * Suspends a coroutine until a ListenableFuture completes, returning at once when it is already
 * done, and on coroutine cancellation passes a WorkerStoppedException's reason to the worker's
 * stop and cancels the future. getUninterruptibly keeps waiting through interrupts and restores
 * the interrupt flag afterwards.
 */
package unnamed;

import androidx.work.ListenableWorker;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class WorkerWrapperUtils {
    public static final String TAG = Logs.tag("WorkerWrapper");

    public static final Object awaitFuture(ListenableFuture kmh2, ListenableWorker eau2, Continuation continuation) {
        try {
            if (kmh2.isDone()) {
                // A finished future is read directly, so no continuation is built.
                return getUninterruptibly(kmh2);
            }
        }
        catch (ExecutionException executionException) {
            // The failure's cause is thrown as itself, not wrapped.
            throw sneakyThrow(unwrapCause(executionException));
        }
        CancellableContinuationImpl ooq2 = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        ooq2.initCancellability();
        // The listener is registered before the cancellation handler, and invokeOnCancellation
        // uses ResultCallback kind 0.
        kmh2.addListener(new FutureResumer(kmh2, ooq2), DirectExecutor.INSTANCE);
        ooq2.invokeOnCancellation(new ResultCallback(eau2, kmh2, 0));
        return ooq2.getResult();
    }

    public static final Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        while (true) {
            Object object;
            try {
                object = future.get();
            }
            catch (InterruptedException interruptedException) {
                // The interrupt is remembered and get is retried; the flag is restored before
                // returning or rethrowing.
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
