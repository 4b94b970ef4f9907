package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Loads flags by key and caches them.
 */
public final class FlagStore {
    public static final Map<Integer, Object> cache = new ConcurrentHashMap<>();
    public static final FlagStore loader = new FlagStore();

    /** The flag of this key, made with its name and default and cached, the first time. */
    public FlagValue load(int key, String name, Object defaultValue) {
        return (FlagValue) cache.computeIfAbsent(key, k -> {
            FlagValue flag = new FlagValue(name, defaultValue, null);
            FlagRegistry.flags.add(flag);
            return flag;
        });
    }
}
