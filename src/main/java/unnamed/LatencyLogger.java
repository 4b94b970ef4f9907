package unnamed;

import android.os.SystemClock;

import java.util.EnumSet;
import java.util.Set;
import java.util.function.LongSupplier;

/** Measures latencies from a screen's creation: log() awaits an event, done() logs the time it took. */
public final class LatencyLogger {
    private static final ClassLogger logger = ClassLogger.forClassName("unnamed/LatencyLogger");
    private final LongSupplier creationTime;
    private final Set<LatencyEvent> awaited = EnumSet.noneOf(LatencyEvent.class);

    public LatencyLogger(LongSupplier creationTime) {
        this.creationTime = creationTime;
    }

    public void log(LatencyEvent event) {
        awaited.add(event);
    }

    /** The milliseconds since creation, logged once; -1 when the event was not awaited. */
    public long done(LatencyEvent event) {
        if (!awaited.remove(event)) {
            return -1;
        }
        long elapsed = SystemClock.elapsedRealtime() - creationTime.getAsLong();
        logger.atInfo().log("%s: %d ms", event, elapsed);
        return elapsed;
    }
}
