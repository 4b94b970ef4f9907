/*
 * Writes one info log line per shown screen with the event id, the activity's simple class name
 * and the event's metadata count.
 */
package unnamed;

import android.app.Activity;

/** Logs the screens shown. */
public final class ScreenLogger {
    private static final ClassLogger logger = ClassLogger.forClassName("unnamed/ScreenLogger");
    public final LogEventFactory eventFactory = new LogEventFactory();

    public void logScreen(Activity activity, LogEvent event) {
        logger.atInfo().log("Screen %d shown by %s (%d metadata)", event.id, activity.getClass().getSimpleName(), event.metadata.size());
    }
}
