package unnamed;

/**
 * Hears the outcome of a request.
 */
public interface OutcomeListener {
    void onOutcome(int requestId, Outcome outcome);
}
