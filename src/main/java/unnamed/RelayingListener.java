package unnamed;

/**
 * Passes a stream's values and its failure on to the delegate, on the executor that runs the
 * relaying SwitchTask.
 */
public final class RelayingListener {
    public final Delegate delegate;

    public RelayingListener(Delegate delegate) {
        this.delegate = delegate;
    }

    /** Hears the relayed values and failure. */
    public interface Delegate {
        void onNext(Object value);

        void onError(String description, Throwable cause);
    }
}
