package unnamed;

/**
 * Stand-in for Guava's Preconditions (obfuscated name jjn, as its callers write it).
 */
public final class jjn {
    private jjn() {
    }

    /** checkState with one message argument. */
    public static void J(boolean expression, String template, Object arg) {
        if (!expression) {
            throw new IllegalStateException(String.format(template, arg));
        }
    }

    /** checkArgument. */
    public static void w(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /** checkState. */
    public static void H(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /** isNullOrEmpty. */
    public static boolean R(String string) {
        return string == null || string.isEmpty();
    }
}
