/*
 * Static guards that return quietly when their condition holds and otherwise throw
 * IllegalArgumentException, IllegalStateException or, for a null reference, NullPointerException.
 * checkNotNull hands its argument back so that a call can wrap an expression.
 */
package unnamed;

/**
 * Argument and state checks.
 */
public final class Assertions {
    private Assertions() {
    }

    /** Kotlin's lazy: the initializer runs once, on first read. */
    public static kotlin.Lazy lazy(kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    public static boolean isNullOrEmpty(String string) {
        // Whitespace-only text such as " " counts as non-empty.
        return string == null || string.isEmpty();
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            // String.valueOf turns a null message into the text "null".
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /** Fails with the template, each %s replaced by the next argument. */
    public static void checkArgument(boolean expression, String template, Object... args) {
        if (!expression) {
            String message = template;
            for (Object arg : args) {
                // quoteReplacement keeps $ and \ in an argument literal. Extra arguments are
                // dropped and missing ones leave %s in place, so "a=%s b=%s" with the single
                // argument 1 gives "a=1 b=%s".
                message = message.replaceFirst("%s", java.util.regex.Matcher.quoteReplacement(String.valueOf(arg)));
            }
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }
}
