/*
 * Gives five fixed levels, each printing under the tag FA at its own android.util.Log priority.
 */
package unnamed;

import android.util.Log;

/**
 * The measurement logger, one writer per level.
 */
public final class MeasurementLog {
    public final Level verbose = new Level(Log.VERBOSE);
    public final Level warnings = new Level(Log.WARN);
    public final Level error = new Level(Log.ERROR);
    public final Level info = new Level(Log.INFO);
    public final Level debug = new Level(Log.DEBUG);

    /** Writes messages at one log priority. */
    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        /** Writes the message followed by its values. */
        public void log(String message, Object... values) {
            // For example, log("x", 1, "a") writes "x [1, a]". A call with only a message picks
            // the overload above, so no "[]" is added.
            Log.println(priority, "FA", message + " " + java.util.Arrays.toString(values));
        }

        public void logWithThrowable(String message, Throwable throwable) {
            // A null throwable gives an empty stack-trace string from Log.
            Log.println(priority, "FA", message + "\n" + Log.getStackTraceString(throwable));
        }
    }
}
