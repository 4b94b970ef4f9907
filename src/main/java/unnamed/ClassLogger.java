package unnamed;

import android.util.Log;

/**
 * Logger of one class. Each at* call starts a log call at that level.
 */
public final class ClassLogger {
    final String tag;

    private ClassLogger(String className) {
        String simpleName = className.substring(className.lastIndexOf('/') + 1);
        this.tag = simpleName.length() > 23 ? simpleName.substring(0, 23) : simpleName;
    }

    public static ClassLogger forClassName(String className) {
        return new ClassLogger(className);
    }

    public LoggingCall atSevere() {
        return new LoggingCall(this, Log.ERROR);
    }

    public LoggingCall atWarning() {
        return new LoggingCall(this, Log.WARN);
    }

    public LoggingCall atInfo() {
        return new LoggingCall(this, Log.INFO);
    }

    public LoggingCall atFine() {
        return new LoggingCall(this, Log.DEBUG);
    }

    /** Starts a log call at the java.util.logging level, mapped to the nearest Android priority. */
    public LoggingCall forLevel(java.util.logging.Level level) {
        int value = level.intValue();
        return new LoggingCall(this, value >= 1000 ? Log.ERROR : value >= 900 ? Log.WARN : value >= 800 ? Log.INFO : Log.DEBUG);
    }
}
