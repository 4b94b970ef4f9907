/*
 * Wraps a Locale so that two wrappers are equal, and hash alike, exactly when their Locales are
 * equal; instances come only from of().
 */
package unnamed;

import java.util.Locale;

/** A context's locale, compared by value. */
public final class AppLocale {
    public final Locale locale;

    private AppLocale(Locale locale) {
        this.locale = locale;
    }

    public static AppLocale of(Locale locale) {
        return new AppLocale(locale);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AppLocale && locale.equals(((AppLocale) other).locale);
    }

    @Override
    public int hashCode() {
        return locale.hashCode();
    }
}
