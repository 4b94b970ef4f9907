package unnamed;

/**
 * Reports a request's outcome to its listener; reported marks that it was heard.
 */
public final class OutcomeReporter {
    final OutcomeListener listener;
    final int requestId;
    boolean reported;

    public OutcomeReporter(OutcomeListener listener, int requestId) {
        this.listener = listener;
        this.requestId = requestId;
    }
}
