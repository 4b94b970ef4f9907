// Stand-in for Play services' preconditions and object helpers (the maker's library, obfuscated
// as fmh, as its callers write it).
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class fmh {
    private fmh() {
    }

    /** Checks a state. */
    public static void au(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    /** Checks a reference is not null. */
    public static <T> T ay(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /** Equality of two possibly null objects. */
    public static boolean aK(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Hash of several values. */
    public static int aJ(Object[] values) {
        return Arrays.hashCode(values);
    }
}
