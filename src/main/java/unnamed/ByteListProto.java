/*
 * A message type with one list field, values, which starts as mxj.a; a single default instance is
 * made and passed to mwd.J when the class loads.
 */
package unnamed;

public final class ByteListProto extends mwd {
    public static final ByteListProto defaultInstance;

    static {
        ByteListProto instance = new ByteListProto();
        defaultInstance = instance;
        mwd.J(ByteListProto.class, instance);
    }

    public mwm values = mxj.a;

    private ByteListProto() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // The number is shifted down by one: a(4) lands on case 3 and returns a new empty
        // ByteListProto, a(6) returns the shared default instance, and any number outside 3 to 7
        // gives null.
        switch (method - 1) {
            case 2:
                return new mxk(defaultInstance, "", new Object[] {});
            case 3:
                return new ByteListProto();
            case 4:
                return new mvy(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return mwd.F(ByteListProto.class);
            default:
                return null;
        }
    }
}
