/*
 * A message type for one notification channel with five fields that start as empty strings and
 * zero; the default instance is made and passed to mwd.J when the class loads.
 */
package unnamed;

/**
 * A notification channel as Dart reads it: id, name, description, importance (the system level's proto number) and group.
 */
public final class ChannelProto extends mwd implements mxb {
    public static final ChannelProto defaultInstance;
    public String id = "";
    public String name = "";
    public String description = "";
    public int importance;
    public String group = "";
    /**
     * Not among the five names listed in the array returned for a(3).
     */
    public int bitField;

    static {
        ChannelProto message = new ChannelProto();
        defaultInstance = message;
        mwd.J(ChannelProto.class, message);
    }

    private ChannelProto() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        // The number is used as given: 3 gives an mxk listing id, name, description, importance
        // and group in that order, 4 a new message, 6 the shared default instance, and any number
        // outside 3 to 7 null.
        switch (methodToInvoke) {
            case 3:
                return new mxk(defaultInstance, "", new Object[] {"id", "name", "description", "importance", "group"});
            case 4:
                return new ChannelProto();
            case 5:
                return new mvy<>(defaultInstance);
            case 6:
                return defaultInstance;
            case 7:
                return mwd.F(ChannelProto.class);
            default:
                return null;
        }
    }
}
