/*
 * Memoizes compute per key in a HashMap and holds the map's lock during compute, so concurrent
 * callers wait. Null results are cached too, since containsKey decides, and a compute that throws
 * stores nothing.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class ComputingCache {
    private final Map cache = new HashMap();

    protected abstract Object compute(Object key);

    public final Object getOrCompute(Object key) {
        Object value;
        Map map = this.cache;
        synchronized (map) {
            if (map.containsKey(key)) {
                value = map.get(key);
            } else {
                Object computed = compute(key);
                map.put(key, computed);
                value = computed;
            }
        }
        return value;
    }
}
