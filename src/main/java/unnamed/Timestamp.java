package unnamed;

import android.os.SystemClock;

/**
 * A point in time on the elapsed-realtime clock, in milliseconds.
 */
public final class Timestamp {
    public final long millis;

    private Timestamp(long millis) {
        this.millis = millis;
    }

    public static Timestamp now() {
        return new Timestamp(SystemClock.elapsedRealtime());
    }
}
