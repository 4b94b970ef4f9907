package unnamed;

/**
 * A list of notification threads for Dart, and whether the app is in the foreground.
 */
public final class ChannelsRequest extends mwd implements mxb {
    public static final ChannelsRequest defaultInstance;
    public mwm notifications = mxj.a;
    public boolean appInForeground;
    public int bitField;

    static {
        ChannelsRequest message = new ChannelsRequest();
        defaultInstance = message;
        mwd.J(ChannelsRequest.class, message);
    }

    private ChannelsRequest() {
    }

    /** Makes the notifications list editable before it is added to. */
    public final void ensureNotificationsIsMutable() {
        if (!notifications.isModifiable()) {
            notifications = mwd.mutableCopy(notifications);
        }
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke) {
            case 3:
                return new mxk(defaultInstance, "", new Object[] {"notifications", "appInForeground", NotificationProto.class});
            case 4:
                return new ChannelsRequest();
            case 5:
                return new mvy<>(defaultInstance);
            case 6:
                return defaultInstance;
            case 7:
                return mwd.F(ChannelsRequest.class);
            default:
                return null;
        }
    }
}
