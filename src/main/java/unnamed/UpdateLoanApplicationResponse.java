/*
 * A message class with one string field whose a method subtracts one from the selector, then
 * answers 3 with an mxk over DEFAULT_INSTANCE, 4 with a new instance, 5 with an mvy, 6 with
 * DEFAULT_INSTANCE and 7 with mwd.F of the class; others give null.
 */
package unnamed;

/** The server's answer to an updated loan application, as JSON for the loan micro-app. */
public final class UpdateLoanApplicationResponse extends mwd implements mxb {
    public String responseData;

    private UpdateLoanApplicationResponse() {
        // responseData is given a value at construction, so a fresh instance holds no null string
        // there.
        this.responseData = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new mxk(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new UpdateLoanApplicationResponse();
            case 4:
                return new mvy<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return mwd.F(UpdateLoanApplicationResponse.class);
            default:
                return null;
        }
    }

    public static final UpdateLoanApplicationResponse DEFAULT_INSTANCE;

    static {
        UpdateLoanApplicationResponse defaultInstance = new UpdateLoanApplicationResponse();
        DEFAULT_INSTANCE = defaultInstance;
        mwd.J(UpdateLoanApplicationResponse.class, defaultInstance);
    }
}
