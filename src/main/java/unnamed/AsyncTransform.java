package unnamed;

/** Turns a future's value into the future of the next step. */
public interface AsyncTransform {
    ListenableFuture apply(Object value) throws Exception;
}
