package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * A snapshot of values by key; equal when the maps are equal.
 */
public final class KeyedValues {
    public static final KeyedValues EMPTY = new KeyedValues(Collections.emptyMap());

    public final Map values;

    public KeyedValues(Map values) {
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyedValues && values.equals(((KeyedValues) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
