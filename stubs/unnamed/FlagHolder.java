// Stand-in for the notifications library's flags: the start (epoch millis) of the inbox's read window, 0 for all threads.
package unnamed;

public final class FlagHolder {
    public static final FlagHolder DEFAULT = new FlagHolder(0L);
    private final long inboxWindowStart;

    private FlagHolder(long inboxWindowStart) {
        this.inboxWindowStart = inboxWindowStart;
    }

    public long getLong(Object context) {
        return inboxWindowStart;
    }
}
