/*
 * Keeps a shared instance, registered at class load through mwd.J, which a() returns or builds
 * from for numbered requests; its one field is values.
 */
package unnamed;

public final class StringListProto extends mwd {
    public static final StringListProto defaultInstance;

    static {
        StringListProto instance = new StringListProto();
        defaultInstance = instance;
        mwd.J(StringListProto.class, instance);
    }

    /**
     * Every instance, the shared one included, starts with values set to mxj.a.
     */
    public mwm values = mxj.a;

    private StringListProto() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // As an example of the shift by one, method 6 reaches case 5 and returns the shared
        // instance.
        switch (method - 1) {
            case 2:
                return new mxk(defaultInstance, "", new Object[] {});
            case 3:
                return new StringListProto();
            case 4:
                return new mvy(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return mwd.F(StringListProto.class);
            default:
                return null;
        }
    }
}
