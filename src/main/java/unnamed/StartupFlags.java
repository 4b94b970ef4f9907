package unnamed;

/**
 * Startup flag holder; reading {@link #flags} loads the class.
 */
public final class StartupFlags {
    public static int flags;

    private StartupFlags() {
    }
}
