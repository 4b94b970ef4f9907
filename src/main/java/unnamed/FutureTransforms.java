package unnamed;

import java.util.concurrent.Executor;

/** Chains futures: the outcome of one step, run on an executor, gives the next. */
public final class FutureTransforms {
    private FutureTransforms() {
    }

    /** The future of function's future for input's value; input's failure, or function's, fails it. */
    public static ListenableFuture transformAsync(ListenableFuture input, AsyncTransform function, Executor executor) {
        ResultFuture result = new ResultFuture();
        FutureCallbacks.addCallback(input, new klu() {
            @Override
            public void a(Throwable failure) {
                result.setException(failure);
            }

            @Override
            public void b(Object value) {
                ListenableFuture next;
                try {
                    next = function.apply(value);
                } catch (Exception e) {
                    result.setException(e);
                    return;
                }
                FutureCallbacks.addCallback(next, new klu() {
                    @Override
                    public void a(Throwable failure) {
                        result.setException(failure);
                    }

                    @Override
                    public void b(Object nextValue) {
                        result.set(nextValue);
                    }
                }, DirectExecutor.INSTANCE);
            }
        }, executor);
        return result;
    }
}
