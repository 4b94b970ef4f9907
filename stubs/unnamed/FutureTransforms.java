/*
 * Stand-in for Guava's Futures.transform and transformAsync: a future of the function's result on
 * the input future's value, run on the executor; a failure passes through. And Futures.catching: a
 * failure of the type becomes the fallback's value.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.function.Function;

public final class FutureTransforms {
    private FutureTransforms() {
    }

    public static ListenableFuture transform(ListenableFuture input, Function function, Executor executor) {
        return transformAsync(input, value -> FutureCallbacks.immediateFuture(function.apply(value)), executor);
    }

    public static ListenableFuture transformAsync(ListenableFuture input, kko function, Executor executor) {
        // Unlike Guava's Futures.transform, cancelling this output future never reaches the input
        // future, because nothing here links the two: Forward holds only the output. In Guava,
        // cancelling the output also cancels the input.
        ResultFuture<Object> output = new ResultFuture<>();
        FutureCallbacks.addCallback(input, new Forward(output) {
            @Override
            public void b(Object value) {
                try {
                    FutureCallbacks.addCallback(function.a(value), new Forward(output), Runnable::run);
                } catch (Throwable t) {
                    output.setException(t);
                }
            }
        }, executor);
        return output;
    }

    public static ListenableFuture catching(ListenableFuture input, Class<? extends Throwable> type, Function fallback, Executor executor) {
        ResultFuture<Object> output = new ResultFuture<>();
        FutureCallbacks.addCallback(input, new Forward(output) {
            @Override
            public void a(Throwable failure) {
                if (!type.isInstance(failure)) {
                    output.setException(failure);
                    return;
                }
                try {
                    output.set(fallback.apply(failure));
                } catch (Throwable t) {
                    output.setException(t);
                }
            }
        }, executor);
        return output;
    }

    private static class Forward implements klu {
        private final ResultFuture<Object> output;

        Forward(ResultFuture<Object> output) {
            this.output = output;
        }

        @Override
        public void a(Throwable failure) {
            output.setException(failure);
        }

        @Override
        public void b(Object value) {
            output.set(value);
        }
    }
}
