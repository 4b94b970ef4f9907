package unnamed;

/** The app's notification channels, as the push plugin hands them to Dart. */
public final class NotificationChannelList extends mwd {
    public mwm channels;

    private NotificationChannelList() {
        this.channels = mxj.a;
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new mxk(DEFAULT_INSTANCE, "", new Object[] {"channels", ChannelProto.class});
            case 3:
                return new NotificationChannelList();
            case 4:
                return new mvy<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return mwd.F(NotificationChannelList.class);
            default:
                return null;
        }
    }

    public static final NotificationChannelList DEFAULT_INSTANCE;

    static {
        NotificationChannelList defaultInstance = new NotificationChannelList();
        DEFAULT_INSTANCE = defaultInstance;
        mwd.J(NotificationChannelList.class, defaultInstance);
    }
}
