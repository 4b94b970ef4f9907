/*
 * Logs a message with its cause and a call site in one call, over either a LoggingCall or a ked.
 */
package unnamed;

/**
 * Logs a message with its cause at an injected call site.
 */
public final class LogHelper {
    private LogHelper() {
    }

    public static void logWithCause(LoggingCall call, String message, String className, String methodName, int line, String fileName, Throwable cause) {
        // Cause and site have to be set before log, because log reads both when it runs.
        call.withCause(cause).withInjectedLogSite(className, methodName, line, fileName).log(message);
    }

    public static void logWithCause(ked call, String message, String className, String methodName, int line, String fileName, Throwable cause) {
        call.h(cause).i(className, methodName, line, fileName).q(message);
    }
}
