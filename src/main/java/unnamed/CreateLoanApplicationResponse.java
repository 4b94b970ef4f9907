/*
 * Holds one JSON string, responseData, from a server answer for the loan micro-app. It starts as
 * the empty string, and one default instance is made when the class loads and passed to mwd.J.
 */
package unnamed;

/** The server's answer to a created loan application, as JSON for the loan micro-app. */
public final class CreateLoanApplicationResponse extends mwd implements mxb {
    public String responseData;

    private CreateLoanApplicationResponse() {
        this.responseData = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        // The switch is on method minus one. For example, method 4 reaches case 3 and makes a
        // fresh empty response, method 6 returns DEFAULT_INSTANCE, and any method outside 3 to 7
        // gets null.
        switch (method - 1) {
            case 2:
                return new mxk(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new CreateLoanApplicationResponse();
            case 4:
                return new mvy<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return mwd.F(CreateLoanApplicationResponse.class);
            default:
                return null;
        }
    }

    public static final CreateLoanApplicationResponse DEFAULT_INSTANCE;

    static {
        CreateLoanApplicationResponse defaultInstance = new CreateLoanApplicationResponse();
        DEFAULT_INSTANCE = defaultInstance;
        mwd.J(CreateLoanApplicationResponse.class, defaultInstance);
    }
}
