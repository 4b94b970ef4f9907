package unnamed;

/**
 * An event to log: its payload and its priority.
 */
public final class LogRecord {
    public final Object payload;
    public final int priority;

    public LogRecord(Object payload, int priority) {
        this.payload = payload;
        this.priority = priority;
    }
}
