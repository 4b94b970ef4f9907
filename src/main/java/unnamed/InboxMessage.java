package unnamed;

/**
 * A change of the inbox sent to Dart on the inbox channel: the method, the account, the thread ids and the change's source.
 */
public final class InboxMessage extends mwd implements mxb {
    public static final InboxMessage DEFAULT;
    public String method = "";
    public String accountName = "";
    public mwm threadIds = mxj.a;
    public int source;

    static {
        InboxMessage message = new InboxMessage();
        DEFAULT = message;
        mwd.J(InboxMessage.class, message);
    }

    private InboxMessage() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke) {
            case 3:
                return new mxk(DEFAULT, "", new Object[] {"method", "accountName", "threadIds", "source"});
            case 4:
                return new InboxMessage();
            case 5:
                return new mvy<>(DEFAULT);
            case 6:
                return DEFAULT;
            case 7:
                return mwd.F(InboxMessage.class);
            default:
                return null;
        }
    }
}
