package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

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
                result = ResultKt.createFailure(e.getCause());
            } catch (CancellationException e) {
                waiter.cancel(e);
                return;
            }
            waiter.resumeWith(result);
        }, Runnable::run);
        waiter.invokeOnCancellation(cause -> {
            future.cancel(false);
            return kotlin.Unit.INSTANCE;
        });
        return waiter.getResult();
    }

    /** kotlinx.coroutines' future builder: runs the block in the scope; the future gets its result or failure. */
    public static ResultFuture launch(CoroutineScope scope, Function2 block) {
        ResultFuture future = new ResultFuture();
        Deferred deferred = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        deferred.invokeOnCompletion(cause -> {
            if (cause != null) {
                future.setException(cause);
            } else {
                future.set(deferred.getCompleted());
            }
            return kotlin.Unit.INSTANCE;
        });
        return future;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
