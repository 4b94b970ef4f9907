package unnamed;

/**
 * A stored notification thread.
 */
public final class ChimeThread {
    public final String threadId;

    public ChimeThread(String threadId) {
        this.threadId = threadId;
    }
}
