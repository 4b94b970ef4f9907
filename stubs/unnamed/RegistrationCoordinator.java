// Stand-in for WorkManager's internal helpers as its callers name them: a worker's coroutine run as
// a future, and cancelling one work id.
package unnamed;

import java.util.concurrent.CompletableFuture;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.future.FutureKt;

public final class RegistrationCoordinator {
    private RegistrationCoordinator() {
    }

    /** Starts the block in the context; the future completes with its result. */
    public static ListenableFuture launchAsync(CoroutineContext context, Function2 block) {
        CompletableFuture started = FutureKt.future(GlobalScope.INSTANCE, context, CoroutineStart.DEFAULT, block);
        TaskFuture future = new TaskFuture();
        started.whenComplete((value, error) -> {
            if (error != null) {
                future.result.completeExceptionally((Throwable) error);
            } else {
                future.result.complete(value);
            }
        });
        return future;
    }

    /** Cancels the work: unfinished work is marked cancelled and its running worker stopped. */
    public static void removeFromGroup(WorkHandle handle, String id) {
        WorkSpecStore workSpecs = handle.database.B();
        WorkState state = workSpecs.getState(id);
        if (state != null && !state.isFinished()) {
            workSpecs.setState(WorkState.CANCELLED, id);
        }
        WorkerWrapper wrapper;
        synchronized (handle.processor.lock) {
            wrapper = handle.processor.getRunningWorker(id);
            handle.processor.removeWorker(id);
        }
        if (wrapper != null) {
            wrapper.workerCancelled.cancel(null);
        }
    }

    /** Room's withTransaction: runs the suspend block in one transaction of the database. */
    public static Object execute(RegistrationContext database, Function1 block, Continuation continuation) {
        database.begin();
        try {
            Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, inner) -> block.invoke(inner));
            database.commit();
            return result;
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        } finally {
            database.end();
        }
    }
}
