package unnamed;

/** A Clearcut event that Dart reports: its log source, event code and the logger's label (presence bits 1, 2, 4). */
public final class ClearcutEvent extends mwd {
    public static final ClearcutEvent DEFAULT = new ClearcutEvent();

    static {
        mwd.J(ClearcutEvent.class, DEFAULT);
    }

    public int bitField;
    public int logSource;
    public int eventCode;
    public String label = "";

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke) {
            case 3:
                return new mxk(DEFAULT, "", new Object[] {});
            case 4:
                return new ClearcutEvent();
            case 5:
                return new mvy<>(DEFAULT);
            case 6:
                return DEFAULT;
            default:
                return null;
        }
    }
}
