/*
 * Message of repeated ChannelProto entries with one shared default instance. a answers by code: 3
 * gives an mxk built from the default and the field list, 4 a new empty message, 5 an mvy over the
 * default, 6 the default itself, 7 the result of mwd.F, and any other code null.
 */
package unnamed;

/**
 * The notification channels that Dart asks the app to create.
 */
public final class NotificationChannelsProto extends mwd implements mxb {
    public static final NotificationChannelsProto DEFAULT;
    public mwm channels = mxj.a;

    static {
        // The default is created once at class load and handed to mwd.J along with the class.
        NotificationChannelsProto message = new NotificationChannelsProto();
        DEFAULT = message;
        mwd.J(NotificationChannelsProto.class, message);
    }

    private NotificationChannelsProto() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke) {
            case 3:
                return new mxk(DEFAULT, "", new Object[] {"channels", ChannelProto.class});
            case 4:
                return new NotificationChannelsProto();
            case 5:
                return new mvy<>(DEFAULT);
            case 6:
                return DEFAULT;
            case 7:
                return mwd.F(NotificationChannelsProto.class);
            default:
                return null;
        }
    }
}
