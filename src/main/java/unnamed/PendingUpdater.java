package unnamed;

/**
 * Holds pending updates: flush() writes them out, apply() applies them.
 */
public interface PendingUpdater {
    void flush();

    void apply();
}
