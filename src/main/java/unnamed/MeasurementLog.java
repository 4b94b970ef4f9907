package unnamed;

import android.util.Log;

/**
 * The measurement logger, one writer per level.
 */
public final class MeasurementLog {
    public final Level verbose = new Level(Log.VERBOSE);
    public final Level warnings = new Level(Log.WARN);

    /** Writes messages at one log priority. */
    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void logWithThrowable(String message, Throwable throwable) {
            Log.println(priority, "FA", message + "\n" + Log.getStackTraceString(throwable));
        }
    }
}
