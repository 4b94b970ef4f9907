package unnamed;

/** What a log event carries besides its id: the wall time it was made at. */
public final class LogMetadata {
    public final long timeMillis;

    private LogMetadata(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public static LogMetadata create() {
        return new LogMetadata(System.currentTimeMillis());
    }
}
