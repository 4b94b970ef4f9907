package unnamed;

/**
 * String helpers of the compiled code.
 */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    // Writes the number between prefix and suffix, e.g. 0, "Threads (", ") must be > 0".
    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
