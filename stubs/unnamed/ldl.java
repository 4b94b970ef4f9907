// Stand-in for ML Kit's component lookup helper and Guava's Futures.whenAllSucceed and nonCancellationPropagating (the maker's libraries, obfuscated as ldl).
package unnamed;

public final class ldl {
    private ldl() {
    }

    /** The component of the given type in the registry, or null. */
    public static Object I(koy registry, Class type) {
        return registry.get(type);
    }

    /** Guava's Floats.toArray: the numbers of the collection as floats. */
    public static float[] au(java.util.Collection numbers) {
        float[] array = new float[numbers.size()];
        int i = 0;
        for (Object number : numbers) {
            array[i++] = ((Number) number).floatValue();
        }
        return array;
    }

    /** Guava's Futures.whenAllSucceed: a combiner of the futures. */
    public static FutureCombiner af(Iterable<? extends ListenableFuture> futures) {
        return new FutureCombiner(futures);
    }

    /** Guava's Futures.nonCancellationPropagating: the future's outcome; cancelling it leaves the future running. */
    public static ListenableFuture W(ListenableFuture future) {
        ResultFuture<Object> result = new ResultFuture<>();
        FutureCallbacks.addCallback(future, new klu() {
            @Override
            public void a(Throwable failure) {
                result.setException(failure);
            }

            @Override
            public void b(Object value) {
                result.set(value);
            }
        }, DirectExecutor.INSTANCE);
        return result;
    }
}
