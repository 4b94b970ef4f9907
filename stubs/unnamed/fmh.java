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

    /** Checks a state. */
    public static void at(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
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

    /** Checks that a string is not empty and returns it. */
    public static String av(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    /** The sign-in client for the options. */
    public static ewk aH(android.content.Context context, com.google.android.gms.auth.api.signin.GoogleSignInOptions options) {
        return new ewk(context, options);
    }
}
