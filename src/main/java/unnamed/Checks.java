package unnamed;

/** Argument checks that throw with the caller's message. */
public final class Checks {
    private Checks() {
    }

    public static void checkArgument(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
