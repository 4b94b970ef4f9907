package unnamed;

/**
 * Builds a log record, empty and at the default priority unless set.
 */
public final class LogBuilder {
    private Object payload = new byte[0];
    private int priority = 1;

    public LogRecord build() {
        return new LogRecord(payload, priority);
    }
}
