// Stand-in for WorkManager's Data: a worker's input or output key-value map.
package androidx.work;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Copies the given map; getString gives null unless the stored value is a String.
 */
public final class Data {
    public static final Data EMPTY = new Data(new HashMap<String, Object>());

    private final Map<String, Object> values;

    public Data(Map<String, ?> values) {
        this.values = new HashMap<>(values);
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    public Map<String, Object> getKeyValueMap() {
        return Collections.unmodifiableMap(values);
    }
}
