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
}
