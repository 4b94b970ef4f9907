/*
 * Message wrapping one ConfigDetails whose presence is tracked in bitField; a() answers only kinds
 * 4 to 6.
 */
package unnamed;

/** The config payload of a ConfigContainer: its details (presence bit 4). */
public final class ConfigPayload extends mwd {
    public static final ConfigPayload defaultInstance = new ConfigPayload();

    static {
        mwd.J(ConfigPayload.class, defaultInstance);
    }

    public int bitField;
    /**
     * Null on new instances, including defaultInstance, until something assigns it.
     */
    public ConfigDetails details;

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke) {
            case 4:
                return new ConfigPayload();
            case 5:
                return new mvy<>(defaultInstance);
            case 6:
                return defaultInstance;
            default:
                return null;
        }
    }
}
