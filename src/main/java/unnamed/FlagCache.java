/*
 * Reads a feature flag once per cache reference and remembers it. An empty reference triggers a
 * FlagProvider lookup, and any value above zero counts as enabled.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class FlagCache {

    public static boolean isEnabledCached(AtomicReference<Boolean> cache, String flagName) {
        Boolean value;
        Object existing = cache.get();
        if (existing != null) {
            value = (Boolean) cache.get();
        } else {
            value = null;
        }

        if (value != null) {
            return value;
        }

        boolean enabled = FlagProvider.getFlag(MlKitContext.getInstance().getApplicationContext(), flagName) > 0;
        // Once this is stored, later calls with the same reference return it without asking the
        // provider.
        cache.set(Boolean.valueOf(enabled));
        return enabled;
    }
}
