// Stand-in for Guava's FluentFuture: a future that fails with a TimeoutException when it is not done in time.
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ListenableFutureWrapper {
    private final ListenableFuture future;

    private ListenableFutureWrapper(ListenableFuture future) {
        this.future = future;
    }

    public static ListenableFutureWrapper wrap(ListenableFuture future) {
        return new ListenableFutureWrapper(future);
    }

    /** FluentFuture.from: the future itself, to chain on. */
    public static ListenableFuture from(ListenableFuture future) {
        // The same future comes back here, while Guava's FluentFuture.from wraps any future that
        // is not already a FluentFuture.
        return future;
    }

    public ListenableFuture withTimeout(long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        ResultFuture output = new ResultFuture();
        ScheduledFuture timer = scheduler.schedule(() -> {
            if (output.setException(new TimeoutException("Future timed out after " + timeout + " " + unit))) {
                future.cancel(true);
            }
        }, timeout, unit);
        FutureCallbacks.addCallback(future, new klu() {
            @Override
            public void a(Throwable throwable) {
                timer.cancel(false);
                output.setException(throwable);
            }

            @Override
            public void b(Object value) {
                timer.cancel(false);
                output.set(value);
            }
        }, DirectExecutor.INSTANCE);
        return output;
    }
}
