package unnamed;

/**
 * Small string helpers that the compiled code calls.
 */
public final class Strings {
    private Strings() {
    }

    /** The prefix followed by the value, e.g. prefixed("a.mp4", "from ") is "from a.mp4". */
    public static String prefixed(String value, String prefix) {
        return prefix.concat(String.valueOf(value));
    }

    /** The prefix followed by the throwable's message. */
    public static String prefixedThrowable(Throwable throwable, String prefix) {
        return prefix.concat(String.valueOf(throwable.getMessage()));
    }

    /** Logs message with error as its cause. */
    public static void logError(LoggingCall call, String message, Throwable error) {
        call.withCause(error).log(message);
    }

    /** Logs message at the given site with cause as its cause. */
    public static void logWithCause(LoggingCall call, String message, String className, String methodName, int line, String fileName, Throwable cause) {
        call.withInjectedLogSite(className, methodName, line, fileName).withCause(cause).log(message);
    }

    /** Logs message at the given site with cause as its cause. */
    public static void logWithCause(ked call, String message, String className, String methodName, int line, String fileName, Throwable cause) {
        call.i(className, methodName, line, fileName).h(cause).q(message);
    }

    /** The number between a prefix and a suffix, e.g. format(5, "Cursor ", " not found") is "Cursor 5 not found". */
    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** The value between a prefix and a suffix. */
    public static String wrap(String value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** The id type a number stands for; numbers that name no type give 0, the unknown type. */
    public static int idTypeOf(int number) {
        return number < 0 ? 0 : number;
    }

    /** Waits for the future without being interrupted and returns its value. */
    public static Object awaitDone(java.util.concurrent.Future future) throws java.util.concurrent.ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
