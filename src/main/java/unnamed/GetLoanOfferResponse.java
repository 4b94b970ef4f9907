/*
 * A message with one string field, responseData; its default instance is built at class load and
 * handed to mwd.J, and a answers the runtime's numbered requests.
 */
package unnamed;

/** The server's loan offer, as JSON for the loan micro-app. */
public final class GetLoanOfferResponse extends mwd implements mxb {
    public String responseData;

    private GetLoanOfferResponse() {
        // An unset responseData reads as the empty string rather than null.
        this.responseData = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Method numbers are shifted down by one: method 6 reaches case 5 and returns the shared
        // default; numbers outside 3 to 7 give null.
        switch (method - 1) {
            case 2:
                return new mxk(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new GetLoanOfferResponse();
            case 4:
                return new mvy<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return mwd.F(GetLoanOfferResponse.class);
            default:
                return null;
        }
    }

    public static final GetLoanOfferResponse DEFAULT_INSTANCE;

    static {
        GetLoanOfferResponse defaultInstance = new GetLoanOfferResponse();
        DEFAULT_INSTANCE = defaultInstance;
        mwd.J(GetLoanOfferResponse.class, defaultInstance);
    }
}
