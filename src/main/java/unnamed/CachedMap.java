package unnamed;

import java.util.Map;

/**
 * A map filled once by an asynchronous load; a locked map keeps its contents. Readers wait on it
 * until it is flushed.
 */
public final class CachedMap {
    public boolean locked;
    public Map<String, Object> map;

    /** Wakes the threads waiting for the map; called with its lock held. */
    public static void flush(CachedMap cachedMap) {
        cachedMap.notifyAll();
    }
}
