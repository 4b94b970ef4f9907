/*
 * A message type with one list field, values, which starts as mxj.a; its default instance is made
 * and passed to mwd.J when the class loads.
 */
package unnamed;

public final class BytesListProto extends mwd {
    public static final BytesListProto defaultInstance;

    static {
        BytesListProto instance = new BytesListProto();
        defaultInstance = instance;
        mwd.J(BytesListProto.class, instance);
    }

    public mwm values = mxj.a;

    private BytesListProto() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                // This array holds two entries, the second being mvg.class, where ByteListProto's
                // array is empty; the other cases match ByteListProto's after the same shift by
                // one.
                return new mxk(defaultInstance, "", new Object[] {"", mvg.class});
            case 3:
                return new BytesListProto();
            case 4:
                return new mvy(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return mwd.F(BytesListProto.class);
            default:
                return null;
        }
    }
}
