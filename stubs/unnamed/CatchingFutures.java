// Stand-in for Guava's Futures.catching: a failure of the type becomes the fallback's value.
package unnamed;

import java.util.concurrent.Executor;
import java.util.function.Function;

public final class CatchingFutures {
    private CatchingFutures() {
    }

    public static ListenableFuture catching(ListenableFuture input, Class<? extends Throwable> type, Function fallback, Executor executor) {
        ResultFuture output = new ResultFuture();
        FutureCallbacks.addCallback(input, new klu() {
            @Override
            public void a(Throwable throwable) {
                if (!type.isInstance(throwable)) {
                    output.setException(throwable);
                    return;
                }
                try {
                    output.set(fallback.apply(throwable));
                } catch (Throwable t) {
                    output.setException(t);
                }
            }

            @Override
            public void b(Object value) {
                output.set(value);
            }
        }, executor);
        return output;
    }
}
