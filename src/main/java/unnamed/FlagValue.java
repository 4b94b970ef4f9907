/*
 * Resolves a flag's value: a non-null argument is returned as is, otherwise the flag's supplier or
 * its default decides. When FlagContext.current is set, main-thread calls only read a per-flag
 * cache. Worker-thread calls first refill the cache of every flag in FlagRegistry, then ask their
 * own supplier directly.
 */
package unnamed;

import java.util.Iterator;

public final class FlagValue
{
    public final String name;
    private final ValueSupplier supplier;
    private final Object defaultValue;
    private volatile Object cache = null;
    /**
     * Null until a worker-thread refresh stores a non-null supplier result; volatile so that a
     * main-thread read sees that write.
     */
    private volatile Object cachedValue = null;

    public FlagValue(String name, Object defaultValue, ValueSupplier supplier)
    {
        this.name = name;
        this.defaultValue = defaultValue;
        this.supplier = supplier;
    }

    public final Object evaluate(Object value) {
        if (value == null) {
            if (FlagContext.current != null) {
                // The main thread never calls a supplier; a null cache falls through to the
                // default below.
                if (ThreadUtil.isMainThread()) {
                    Object cached = cachedValue;
                    if (cached != null)
                        return cached;
                } else {
                    // Refresh the cached values of all registered flags.
                    try {
                        Iterator iterator = FlagRegistry.flags.iterator();
                        while (iterator.hasNext()) {
                            FlagValue flag = (FlagValue)iterator.next();
                            if (ThreadUtil.isMainThread()) {
                                // This IllegalStateException sits outside the inner catch, so it
                                // escapes evaluate.
                                throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                            }
                            Object refreshed = null;
                            try {
                                if (flag.supplier != null) {
                                    refreshed = flag.supplier.get();
                                }
                            } catch (IllegalStateException e) {
                            }
                            // A missing supplier, or one throwing IllegalStateException, stores
                            // null, so later main-thread reads fall back to the default. A
                            // SecurityException ends the loop, and flags not yet reached keep
                            // their old cache.
                            flag.cachedValue = refreshed;
                        }
                    } catch (SecurityException e) {
                    }
                    if (this.supplier != null) {
                        try {
                            return this.supplier.get();
                        } catch (SecurityException | IllegalStateException e) {
                        }
                    }
                    boolean enabled = FlagContext.current.enabled;
                    return this.defaultValue;
                }
            }
            value = this.defaultValue;
        }
        return value;
    }
}
