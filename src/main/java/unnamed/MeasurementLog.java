package unnamed;

import android.util.Log;

/**
 * The measurement logger, one writer per level.
 */
public final class MeasurementLog {
    public final Level verbose = new Level(Log.VERBOSE);

    /** Writes messages at one log priority. */
    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }
    }
}
