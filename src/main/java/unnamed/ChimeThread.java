package unnamed;

/**
 * A stored notification thread: its id, the version the server last gave it, when it expires
 * (0 for never), whether it was deleted, and the notification's own data.
 */
public final class ChimeThread {
    public final String threadId;
    public final long version;
    public final long expiryMillis;
    public final DeletionStatus state;
    public final byte[] payload;

    public ChimeThread(String threadId, long version, long expiryMillis, DeletionStatus state, byte[] payload) {
        this.threadId = threadId;
        this.version = version;
        this.expiryMillis = expiryMillis;
        this.state = state;
        this.payload = payload;
    }
}
