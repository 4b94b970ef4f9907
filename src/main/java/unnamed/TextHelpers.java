package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's text helpers, as the compiled callers name them.
 */
public final class TextHelpers {
    private TextHelpers() {
    }

    public static String padStart(String text, int length, char padChar) {
        return StringsKt.padStart(text, length, padChar);
    }
}
