/*
 * Message holding one ConfigPayload, with bitField carrying its presence bit; a() handles kinds 4
 * to 6 like the other config messages.
 */
package unnamed;

/** A configuration message that holds the signal's config payload (presence bit 0x10000000). */
public final class ConfigContainer extends mwd {
    public static final ConfigContainer defaultInstance = new ConfigContainer();

    static {
        mwd.J(ConfigContainer.class, defaultInstance);
    }

    public int bitField;
    public ConfigPayload config;

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        // Kind 4 gives a fresh empty instance, 5 an mvy over the shared default, and 6 the default
        // itself; any other kind, 3 included, gives null.
        switch (methodToInvoke) {
            case 4:
                return new ConfigContainer();
            case 5:
                return new mvy<>(defaultInstance);
            case 6:
                return defaultInstance;
            default:
                return null;
        }
    }
}
