/*
 * Holds four string fields that start empty rather than null. The static block makes one shared
 * DEFAULT instance and registers it with mwd under this class. a() answers by number: 3 gives an
 * mxk over DEFAULT with the field names in declared order, 4 a new empty instance, 5 an mvy over
 * DEFAULT, 6 DEFAULT, 7 mwd.F of the class, and any other number null.
 */
package unnamed;

/**
 * A local notification's content from Dart: its title, text, channel and group.
 */
public final class AndroidSdkMessage extends mwd implements mxb {
    public static final AndroidSdkMessage DEFAULT;
    public String title = "";
    public String text = "";
    public String channelId = "";
    public String groupId = "";

    static {
        AndroidSdkMessage message = new AndroidSdkMessage();
        DEFAULT = message;
        mwd.J(AndroidSdkMessage.class, message);
    }

    private AndroidSdkMessage() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke) {
            case 3:
                return new mxk(DEFAULT, "", new Object[] {"title", "text", "channelId", "groupId"});
            case 4:
                return new AndroidSdkMessage();
            case 5:
                return new mvy<>(DEFAULT);
            case 6:
                return DEFAULT;
            case 7:
                return mwd.F(AndroidSdkMessage.class);
            default:
                return null;
        }
    }
}
