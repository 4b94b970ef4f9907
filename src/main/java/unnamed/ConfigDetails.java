/*
 * Message naming a signal by string and SignalKind, with bitField for presence; a() answers kinds
 * 4 to 6 and returns null otherwise.
 */
package unnamed;

/** Which signal a configuration is for: its name and kind (presence bit 1). */
public final class ConfigDetails extends mwd {
    public static final ConfigDetails defaultInstance = new ConfigDetails();

    static {
        mwd.J(ConfigDetails.class, defaultInstance);
    }

    public int bitField;
    /**
     * Starts as the empty string, not null, so a new or default instance always has a non-null
     * name; kind stays null until it is set.
     */
    public String name = "";
    public SignalKind kind;

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke) {
            case 4:
                return new ConfigDetails();
            case 5:
                return new mvy<>(defaultInstance);
            case 6:
                return defaultInstance;
            default:
                return null;
        }
    }
}
