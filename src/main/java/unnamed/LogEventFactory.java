/*
 * Lets callers outside the package build events through LogEvent's package-private constructor.
 */
package unnamed;

/** Makes log events. */
public final class LogEventFactory {
    public static LogEvent newEvent(int id) {
        return new LogEvent(id);
    }
}
