package unnamed;

/** The wall clock. */
public final class Clock {
    public long now() {
        return System.currentTimeMillis();
    }
}
