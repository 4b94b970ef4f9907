package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Unmodifiable response maps.
 */
public final class ResponseNames {
    private ResponseNames() {
    }

    public static Map<Object, Object> create(Object key, Object value) {
        key.getClass();
        value.getClass();
        return Collections.singletonMap(key, value);
    }
}
