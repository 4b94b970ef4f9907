/*
 * Wraps a fixed map of three key-value pairs, built by of and read only through get, and makes
 * null-checked single-entry maps with create.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Unmodifiable response maps.
 */
public final class ResponseNames {
    private Map<Object, Object> entries;

    private ResponseNames() {
    }

    /** An unmodifiable map of the three pairs. */
    public static ResponseNames of(Object key1, Object value1, Object key2, Object value2, Object key3, Object value3) {
        Map<Object, Object> entries = new HashMap<>();
        // A repeated key keeps its later value: of(a,1,a,2,b,3) holds a=2 and b=3, so two entries.
        entries.put(key1, value1);
        entries.put(key2, value2);
        entries.put(key3, value3);
        ResponseNames names = new ResponseNames();
        names.entries = Collections.unmodifiableMap(entries);
        return names;
    }

    /** The value of key, or null. */
    public Object get(Object key) {
        return entries.get(key);
    }

    public static Map<Object, Object> create(Object key, Object value) {
        // getClass throws NullPointerException on a null key or value before the map is built.
        key.getClass();
        value.getClass();
        return Collections.singletonMap(key, value);
    }
}
