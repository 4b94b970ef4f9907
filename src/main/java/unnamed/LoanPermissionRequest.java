/*
 * Message type carrying one string, a loan application id, with one shared default instance
 * registered through mwd.J when the class loads; the numbered method a hands out that default,
 * fresh instances or objects built over it.
 */
package unnamed;

/** What the loan repayment permission screen is for: the loan application's id. */
public final class LoanPermissionRequest extends mwd implements mxb {
    public String applicationId_;

    private LoanPermissionRequest() {
        // The id starts as an empty string, so the default instance never holds null.
        this.applicationId_ = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new mxk(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new LoanPermissionRequest();
            case 4:
                return new mvy<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return mwd.F(LoanPermissionRequest.class);
            default:
                return null;
        }
    }

    public static final LoanPermissionRequest DEFAULT_INSTANCE;

    static {
        LoanPermissionRequest defaultInstance = new LoanPermissionRequest();
        DEFAULT_INSTANCE = defaultInstance;
        mwd.J(LoanPermissionRequest.class, defaultInstance);
    }
}
