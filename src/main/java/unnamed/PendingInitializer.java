package unnamed;

/**
 * An initialization that was deferred and runs later.
 */
public interface PendingInitializer {
    void initialize();
}
