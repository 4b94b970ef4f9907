package unnamed;

/**
 * What one run of a transfer gave: the response, or the failure.
 */
public final class TransferOutcome {
    public final Object value;
    public final Object error;

    public TransferOutcome(EventDispatcher value) {
        this.value = value;
        this.error = null;
    }

    public TransferOutcome(TransferException error) {
        this.value = null;
        this.error = error;
    }
}
