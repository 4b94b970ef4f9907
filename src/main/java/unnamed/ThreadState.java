package unnamed;

/**
 * What happened to a notification thread in storage.
 */
public enum ThreadState {
    ADDED_TO_STORAGE,
    REPLACED_IN_STORAGE,
    REMOVED
}
