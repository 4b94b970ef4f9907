package unnamed;

import java.util.concurrent.CompletableFuture;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.future.FutureKt;

/** kotlinx.coroutines' future builder for this app's ListenableFuture. */
public final class CoroutineFutures {
    private CoroutineFutures() {
    }

    /** Starts the block in the scope; the future completes with its result. */
    public static ListenableFuture future(CoroutineScope scope, Function2 block) {
        CompletableFuture started = FutureKt.future(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        ResultFuture<Object> future = new ResultFuture<>();
        started.whenComplete((value, error) -> {
            if (error != null) {
                future.setException((Throwable) error);
            } else {
                future.set(value);
            }
        });
        return future;
    }
}
