package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The flags that were loaded, and the store that loads them.
 */
public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public static final CopyOnWriteArrayList<FlagValue> flags = new CopyOnWriteArrayList<>();

    public final FlagStore store = FlagStore.loader;
    public final FlagHolder holder = FlagHolder.DEFAULT;

    /** True once a flags context is set. */
    public static boolean isActive() {
        return FlagContext.current != null;
    }
}
