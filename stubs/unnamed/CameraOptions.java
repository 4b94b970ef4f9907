// Stand-in for CameraX's mutable options bundle (as builders' a_2 hold it): values by key.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class CameraOptions {
    static final Object TARGET_NAME = new Object();
    private final Map<Object, Object> values = new HashMap<>();

    public void c(Object key, Object value) {
        values.put(key, value);
    }

    Object get(Object key, Object fallback) {
        return values.containsKey(key) ? values.get(key) : fallback;
    }
}
