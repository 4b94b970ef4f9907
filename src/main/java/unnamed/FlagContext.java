package unnamed;

/**
 * The flags context that flag reads evaluate in; none until one is set.
 */
public final class FlagContext {
    public static volatile FlagContext current;

    public final boolean enabled;

    public FlagContext(boolean enabled) {
        this.enabled = enabled;
    }
}
