package unnamed;

/**
 * Outcome of storing a notification thread.
 */
public enum StoreResult {
    INSERTED,
    REPLACED,
    OLDER_VERSION,
    FAILED
}
