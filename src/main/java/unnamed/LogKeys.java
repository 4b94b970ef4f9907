package unnamed;

/**
 * Metadata keys a log call can carry.
 */
public final class LogKeys {
    public static final String TAGS = "tags";

    private LogKeys() {
    }
}
