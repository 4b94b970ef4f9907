/*
 * A message with no fields: a default instance is built at class load and handed to mwd.J, and a
 * answers the runtime's numbered requests.
 */
package unnamed;

public final class GseSessionOptions extends mwd {
    public static final GseSessionOptions DEFAULT_INSTANCE;

    static {
        GseSessionOptions instance = new GseSessionOptions();
        DEFAULT_INSTANCE = instance;
        mwd.J(GseSessionOptions.class, instance);
    }


    private GseSessionOptions() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Method numbers 3 to 7 map to cases 2 to 6, so method 4 yields a new empty instance;
        // other numbers give null.
        switch (method - 1) {
            case 2:
                return new mxk(DEFAULT_INSTANCE, "", new Object[] {});
            case 3:
                return new GseSessionOptions();
            case 4:
                return new mvy(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return mwd.F(GseSessionOptions.class);
            default:
                return null;
        }
    }
}
