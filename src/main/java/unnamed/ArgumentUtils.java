/*
 * Checks how many arguments a named function got, throwing IllegalArgumentException whose message
 * gives the function, the bound and the actual count; also NFC-normalizes strings.
 */
package unnamed;

import java.text.Normalizer;
import java.util.List;

/** Argument checks and string normalization of the expression evaluator. */
public final class ArgumentUtils {
    private ArgumentUtils() {
    }

    /** Unicode NFC form, so equal texts compare equal whatever their composition. */
    public static String normalizeString(String value) {
        return Normalizer.normalize(value, Normalizer.Form.NFC);
    }

    /**
     * Exact match: for name "f", count 2 and three arguments, the message is "f requires 2
     * arguments, got 3".
     */
    public static void requireArgCount(String name, int count, List args) {
        if (args.size() != count) {
            throw new IllegalArgumentException(String.format("%s requires %d arguments, got %d", name, count, args.size()));
        }
    }

    /**
     * The bound is inclusive: exactly count arguments passes.
     */
    public static void requireMinArgs(String name, int count, List args) {
        if (args.size() < count) {
            throw new IllegalArgumentException(String.format("%s requires at least %d arguments, got %d", name, count, args.size()));
        }
    }

    /**
     * Also inclusive: count arguments passes, and one more fails.
     */
    public static void requireMaxArgs(String name, int count, List args) {
        if (args.size() > count) {
            throw new IllegalArgumentException(String.format("%s accepts at most %d arguments, got %d", name, count, args.size()));
        }
    }
}
