/*
 * Message read through the mwd machinery. The single default instance is built at class load, and
 * a returns the descriptor, a new instance, an mvy, the default or the result of mwd.F depending
 * on the code. String fields start as "" and extra starts as mvg.d, so an unset field never reads
 * as null, except account.
 */
package unnamed;

/**
 * A notification thread as Dart reads it: id, texts, payload, priority, channel, first action and importance; account is set for a named account.
 */
public final class NotificationProto extends mwd implements mxb {
    public static final NotificationProto defaultInstance;
    public String id = "";
    public String title = "";
    public String body = "";
    public mvg extra = mvg.d;
    public int priority;
    public String channelId = "";
    public String actionId = "";
    public int importance;
    public Object account;
    /**
     * accountCase and bitField are kept alongside the fields but are not in the field list.
     */
    public int accountCase;
    public int bitField;

    static {
        NotificationProto message = new NotificationProto();
        defaultInstance = message;
        mwd.J(NotificationProto.class, message);
    }

    private NotificationProto() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke) {
            case 3:
                // This name list follows the declaration order of the fields from id through
                // account.
                return new mxk(defaultInstance, "", new Object[] {"id", "title", "body", "extra", "priority", "channelId", "actionId", "importance", "account"});
            case 4:
                return new NotificationProto();
            case 5:
                return new mvy<>(defaultInstance);
            case 6:
                return defaultInstance;
            case 7:
                return mwd.F(NotificationProto.class);
            default:
                return null;
        }
    }
}
