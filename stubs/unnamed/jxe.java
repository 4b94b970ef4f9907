package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Guava's ImmutableMap.Builder (obfuscated name jxe, as its callers write it): e puts
 * an entry, d builds the map.
 */
public final class jxe {
    private final Map<Object, Object> entries;

    public jxe(int expectedSize) {
        this.entries = new LinkedHashMap<>(expectedSize);
    }

    public void e(Object key, Object value) {
        if (entries.put(key, value) != null) {
            throw new IllegalArgumentException("Multiple entries with same key: " + key);
        }
    }

    public jxg d(boolean throwIfDuplicateKeys) {
        return new jxg(entries);
    }
}
