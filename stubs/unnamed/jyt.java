package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Guava's ListMultimap (obfuscated name jyt, as its callers write it): values kept in
 * order under each key.
 */
public final class jyt {
    private final Map<Object, List<Long>> values = new LinkedHashMap<>();

    /** The keys. */
    public Set<Object> j() {
        return values.keySet();
    }

    /** The values under the key, empty when it has none. */
    public List<Long> b(Object key) {
        return values.getOrDefault(key, new ArrayList<>());
    }
}
