/*
 * Formats a millisecond count as a compact duration string such as 1d2h3m4s5ms, appending to a
 * caller-supplied builder rather than returning a new string. The class also exposes a date format
 * and a builder as static fields created once in the static initializer. SimpleDateFormat and
 * StringBuilder are not thread-safe, so callers sharing these fields must coordinate among
 * themselves.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DurationFormatter {
    public static final SimpleDateFormat dateFormat;
    public static final StringBuilder sharedBuilder;

    static {
        dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.ROOT);
        new SimpleDateFormat("MM-dd HH:mm:ss", Locale.ROOT);
        sharedBuilder = new StringBuilder(33);
    }

    /**
     * Emits descending units and keeps the remainder for the next one, skipping zero units; for
     * example 90061001 gives 1d, then 1h, 1m and 1s with 1 left, so "1d1h1m1s1ms".
     */
    public static void appendDuration(long milliseconds, StringBuilder builder) {
        // Zero would otherwise append nothing at all, because every unit test below requires a
        // positive amount.
        if (milliseconds == 0) {
            builder.append("0s");
            return;
        }
        // Reserves room for the longest possible output so that the appends below do not
        // reallocate.
        builder.ensureCapacity(builder.length() + 27);
        boolean neg = false;
        if (milliseconds < 0) {
            builder.append('-');
            if (milliseconds != Long.MIN_VALUE) {
                milliseconds = -milliseconds;
            } else {
                // Long.MIN_VALUE cannot be negated; the missing millisecond is added back after the days
                milliseconds = Long.MAX_VALUE;
                neg = true;
            }
        }
        if (milliseconds >= 86400000) {
            builder.append(milliseconds / 86400000);
            builder.append('d');
            milliseconds %= 86400000;
        }
        if (neg) {
            milliseconds += 1;
        }
        if (milliseconds >= 3600000) {
            builder.append(milliseconds / 3600000);
            builder.append('h');
            milliseconds %= 3600000;
        }
        if (milliseconds >= 60000) {
            builder.append(milliseconds / 60000);
            builder.append('m');
            milliseconds %= 60000;
        }
        if (milliseconds >= 1000) {
            builder.append(milliseconds / 1000);
            builder.append('s');
            milliseconds %= 1000;
        }
        // A zero leftover is omitted, so 60000 yields just "1m".
        if (milliseconds > 0) {
            builder.append(milliseconds);
            builder.append("ms");
        }
    }
}
