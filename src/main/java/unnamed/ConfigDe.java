/*
 * Empty flag-config message; a() answers kinds 4 to 6 and returns null otherwise.
 */
package unnamed;

/** The device-encrypted part of the flag configuration. */
public final class ConfigDe extends mwd {
    public static final ConfigDe defaultInstance = new ConfigDe();

    static {
        // Static initializers run top to bottom, so the initializer has assigned defaultInstance
        // before this block runs and mwd.J never receives null.
        mwd.J(ConfigDe.class, defaultInstance);
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke) {
            case 4:
                return new ConfigDe();
            case 5:
                return new mvy<>(defaultInstance);
            case 6:
                return defaultInstance;
            default:
                return null;
        }
    }
}
