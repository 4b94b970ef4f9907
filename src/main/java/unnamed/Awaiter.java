/*
 * Bridges a ListenableFuture to a suspending call: a finished future is read at once, and
 * otherwise a cancellable continuation is resumed from a listener on the future.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * kotlinx.coroutines' await of a ListenableFuture, as the compiled coroutine bodies call it.
 */
public final class Awaiter {
    private Awaiter() {
    }

    /**
     * Suspends until the future is done and returns its value, or throws its failure. Cancelling
     * the coroutine cancels the future.
     */
    public static Object await(ListenableFuture future, Continuation continuation) {
        // A done future returns without suspending, and the cause of its failure is rethrown
        // unchecked.
        if (future.isDone()) {
            try {
                return FutureCallbacks.getDone(future);
            } catch (ExecutionException e) {
                throw sneakyThrow(e.getCause());
            }
        }
        CancellableContinuationImpl waiter = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        waiter.initCancellability();
        future.addListener(() -> {
            Object result;
            try {
                result = FutureCallbacks.getDone(future);
            } catch (ExecutionException e) {
                // A failure resumes the coroutine with a Result failure, so the coroutine throws
                // the cause where it suspended.
                result = ResultKt.createFailure(e.getCause());
            } catch (CancellationException e) {
                // A cancelled future cancels the coroutine.
                waiter.cancel(e);
                return;
            }
            waiter.resumeWith(result);
        }, Runnable::run);
        waiter.invokeOnCancellation(cause -> {
            // With false, the future is cancelled without interrupting a running task.
            future.cancel(false);
            return kotlin.Unit.INSTANCE;
        });
        return waiter.getResult();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
