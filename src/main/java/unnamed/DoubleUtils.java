package unnamed;

import android.util.Log;

/** Number and error helpers for Pigeon messages. */
public final class DoubleUtils {
    private DoubleUtils() {
    }

    /** 0.0 equals -0.0, and NaN equals NaN. */
    public static boolean equal(double a, double b) {
        return a == b || (Double.isNaN(a) && Double.isNaN(b));
    }

    public static boolean equal(float a, float b) {
        return a == b || (Float.isNaN(a) && Float.isNaN(b));
    }

    /** Hashes -0.0 like 0.0, to agree with equal. */
    public static int hash(double d) {
        return Double.hashCode(d == 0.0 ? 0.0 : d);
    }

    public static String stackTraceOf(Throwable error) {
        return Log.getStackTraceString(error);
    }

    /** The prefix followed by the number, e.g. concat(7, "code: ") is "code: 7". */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    /** An entity value type number (1 to 5); 0 for any number outside them. */
    public static int entityTypeNumber(int type) {
        return type >= 1 && type <= 5 ? type : 0;
    }

    /** The 1-based ordinal of the enum value that Dart sends as its 0-based index. */
    public static int toOrdinal(Integer index) {
        return index + 1;
    }
}
