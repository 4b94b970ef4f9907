/*
 * Wraps a header name so that maps and sets match it without regard to case, while toString keeps
 * the spelling given.
 */
package unnamed;

import java.util.Locale;

/** An HTTP header name; names that differ only in case are equal. */
public final class HeaderName {
    private final String name;

    private HeaderName(String name) {
        this.name = name;
    }

    public static HeaderName of(String name) {
        return new HeaderName(name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HeaderName && ((HeaderName) other).name.equalsIgnoreCase(name);
    }

    @Override
    public int hashCode() {
        // Lowercasing with Locale.US keeps hashCode consistent with equalsIgnoreCase on any device
        // locale: "Content-Type" and "content-type" hash alike.
        return name.toLowerCase(Locale.US).hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
