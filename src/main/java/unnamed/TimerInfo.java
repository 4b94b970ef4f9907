package unnamed;

/** A countdown shown under an in-progress item: its length in seconds. */
public final class TimerInfo {
    public static final TimerInfo DEFAULT_INSTANCE = new TimerInfo(0);

    public final int durationSeconds;

    public TimerInfo(int durationSeconds) {
        this.durationSeconds = durationSeconds;
    }
}
