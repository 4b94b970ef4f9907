// Stand-in for the Play services stopwatch that times product data collection.
package unnamed;

import android.os.SystemClock;

public final class CollectionTimer {
    private long startMillis;

    public void start() {
        startMillis = SystemClock.elapsedRealtime();
    }

    /** Milliseconds since start. */
    public long elapsed() {
        return SystemClock.elapsedRealtime() - startMillis;
    }
}
