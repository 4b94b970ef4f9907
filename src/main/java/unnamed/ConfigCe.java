/*
 * Empty flag-config message; its a() switch answers only kinds 4, 5 and 6 and returns null for the
 * rest.
 */
package unnamed;

/** The credential-encrypted part of the flag configuration. */
public final class ConfigCe extends mwd {
    public static final ConfigCe defaultInstance = new ConfigCe();

    static {
        // Static initializers run in order, so defaultInstance is already built when it is passed
        // to mwd.J.
        mwd.J(ConfigCe.class, defaultInstance);
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke) {
            case 4:
                return new ConfigCe();
            case 5:
                return new mvy<>(defaultInstance);
            case 6:
                return defaultInstance;
            default:
                return null;
        }
    }
}
