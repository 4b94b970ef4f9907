package unnamed;

import android.util.Log;

/**
 * Stand-in for Flogger's logging API (obfuscated name ked, as its callers write it): one log
 * statement at a level, written to android.util.Log.
 */
public final class ked {
    private final String path;
    private final int level;
    private Throwable cause;
    private String tag = "";

    ked(String path, int level) {
        this.path = path;
        this.level = level;
    }

    /** Logs the message. */
    public void q(String message) {
        String tag = path.substring(path.lastIndexOf('/') + 1);
        Log.println(level, tag.length() > 23 ? tag.substring(0, 23) : tag, cause == null ? this.tag + message : this.tag + message + "\n" + Log.getStackTraceString(cause));
    }

    /** Attaches the cause, printed after the message. */
    /** Logs the message with one int argument. */
    public void r(String format, int arg) {
        q(String.format(format, arg));
    }

    public ked h(Throwable cause) {
        this.cause = cause;
        return this;
    }

    /** The log site; the stand-in names the class path it was made for instead. */
    public ked i(String className, String methodName, int line, String file) {
        return this;
    }

    /** Logs the printf-style message with one argument. */
    public void s(String format, long arg) {
        q(String.format(java.util.Locale.US, format, arg));
    }

    /** Adds a tag to the statement, printed before the message. */
    public ked g(keh key, Object value) {
        this.tag = "[" + value + "] ";
        return this;
    }

    /** Logs the printf-style message with one argument. */
    public void t(String format, Object arg) {
        q(String.format(java.util.Locale.US, format, arg));
    }

    /** Logs the printf-style message with two arguments. */
    public void w(String format, Object first, Object second) {
        q(String.format(java.util.Locale.US, format, first, second));
    }

    /** Logs the two values (the message text is not in the code). */
    public void H(long first, long second) {
        q(first + ", " + second);
    }

    public void y(String format, Object first, Object second) {
        q(String.format(java.util.Locale.US, format, first, second));
    }

    public void z(String format, Object first, Object second, Object third) {
        q(String.format(java.util.Locale.US, format, first, second, third));
    }

    public void A(String format, Object first, Object second, Object third, Object fourth) {
        q(String.format(java.util.Locale.US, format, first, second, third, fourth));
    }

    /** Logs the two values (the message text is not in the code). */
    public void J(boolean first, int second) {
        q(first + ", " + second);
    }
}
