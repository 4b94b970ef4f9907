/*
 * Message holding the loan extension. a(int, Object) switches on method - 1: 2 gives an mxk over
 * DEFAULT_INSTANCE, 3 a new empty instance, 4 a plain mvy builder, 5 DEFAULT_INSTANCE and 6 mwd.F
 * for this class. Any other number gives null.
 */
package unnamed;

/** What the runtime adds to a plugin request for some plugins: the loan micro-app's data. */
public final class RequestExtensions extends mwd implements mxb {
    public LoanExtension loan;

    private RequestExtensions() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new mxk(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new RequestExtensions();
            case 4:
                return new mvy<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return mwd.F(RequestExtensions.class);
            default:
                return null;
        }
    }

    public static final RequestExtensions DEFAULT_INSTANCE;

    static {
        // Runs once when the class loads, creating the single default instance and passing it to
        // mwd.J.
        RequestExtensions defaultInstance = new RequestExtensions();
        DEFAULT_INSTANCE = defaultInstance;
        mwd.J(RequestExtensions.class, defaultInstance);
    }
}
