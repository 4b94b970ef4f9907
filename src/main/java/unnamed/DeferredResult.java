package unnamed;

/**
 * A deferred that has completed.
 */
public final class DeferredResult {
    public final Deferred deferred;

    public DeferredResult(Deferred deferred) {
        this.deferred = deferred;
    }
}
