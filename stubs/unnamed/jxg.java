package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Guava's ImmutableMap (obfuscated name jxg, as its callers write it): an unmodifiable
 * map that keeps its insertion order.
 */
public final class jxg extends AbstractMap<Object, Object> {
    private final Map<Object, Object> entries;

    jxg(Map<Object, Object> entries) {
        this.entries = Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }

    /** A map of two entries. */
    public static jxg g(Object key1, Object value1, Object key2, Object value2) {
        Map<Object, Object> map = new LinkedHashMap<>();
        map.put(key1, value1);
        map.put(key2, value2);
        return new jxg(map);
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return entries.entrySet();
    }
}
