/*
 * Collects key=value pairs and a call site into one bracketed context. It then prints the message,
 * that context and any cause's stack trace at its level, under the logger's tag.
 */
package unnamed;

import android.util.Log;

/**
 * One log statement being built: metadata, call site and cause, then the message.
 */
public final class LoggingCall {
    private final ClassLogger logger;
    private final int level;
    private final StringBuilder context = new StringBuilder();
    private Throwable cause;

    LoggingCall(ClassLogger logger, int level) {
        this.logger = logger;
        this.level = level;
    }

    public LoggingCall with(String key, Object value) {
        context.append(' ').append(key).append('=').append(value);
        return this;
    }

    public LoggingCall withCause(Throwable cause) {
        this.cause = cause;
        return this;
    }

    public LoggingCall withInjectedLogSite(String className, String methodName, int line, String fileName) {
        context.append(" at ").append(methodName).append('(').append(fileName).append(':').append(line).append(')');
        return this;
    }

    public void log(String message, Object... args) {
        // With args, the message is a String.format pattern; without args, it is printed as is.
        // For example, with("id", 5), a site of run(A.java:12) and log("done") print "done [id=5
        // at run(A.java:12)]".
        String text = (args.length == 0 ? message : String.format(message, args)) + " [" + context.toString().trim() + "]";
        Log.println(level, logger.tag, cause == null ? text : text + "\n" + Log.getStackTraceString(cause));
    }

    /** Logs the two values (the message text is not in the code). */
    public void logTimeout(long first, Object second) {
        log(first + ", " + second);
    }
}
