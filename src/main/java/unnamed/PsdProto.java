/*
 * Message with a ranges list. a(int, Object) switches on method - 1: 2 gives an mxk over the
 * default instance, 3 a new instance, 4 a PsdProtoBuilder, 5 the default instance and 6 mwd.F for
 * this class. Any other number gives null.
 */
package unnamed;

public final class PsdProto extends mwd {
    public static final PsdProto defaultInstance;

    static {
        PsdProto instance = new PsdProto();
        defaultInstance = instance;
        mwd.J(PsdProto.class, instance);
    }

    public mwm ranges = mxj.a;

    private PsdProto() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new mxk(defaultInstance, "", new Object[] {});
            case 3:
                return new PsdProto();
            case 4:
                return new PsdProtoBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return mwd.F(PsdProto.class);
            default:
                return null;
        }
    }
}
