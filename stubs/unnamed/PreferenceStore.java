// Stand-in for WorkManager's preference table: long values by key.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class PreferenceStore {
    private final Map<String, Long> values = new HashMap<>();

    /** The value stored under the key, or null. */
    public synchronized Long a(String key) {
        return values.get(key);
    }

    synchronized void put(String key, long value) {
        values.put(key, value);
    }
}
