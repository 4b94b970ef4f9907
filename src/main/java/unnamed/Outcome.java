package unnamed;

/**
 * The outcome reported for a request.
 */
public enum Outcome {
    SUCCESS
}
