/*
 * A message with one string field, requestData; a shared default instance is created when the
 * class loads and handed to mwd.J, and a answers the runtime's numbered requests.
 */
package unnamed;

/** A loan-offer call's request: the loan micro-app's data as JSON. */
public final class GetLoanOfferRequest extends mwd implements mxb {
    public String requestData;

    private GetLoanOfferRequest() {
        // An unset requestData is the empty string, not null.
        this.requestData = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Subtracting one maps method numbers 3 through 7 onto cases 2 through 6, so method 4
        // returns a new empty request; any other number returns null.
        switch (method - 1) {
            case 2:
                return new mxk(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new GetLoanOfferRequest();
            case 4:
                return new mvy<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return mwd.F(GetLoanOfferRequest.class);
            default:
                return null;
        }
    }

    public static final GetLoanOfferRequest DEFAULT_INSTANCE;

    static {
        GetLoanOfferRequest defaultInstance = new GetLoanOfferRequest();
        DEFAULT_INSTANCE = defaultInstance;
        mwd.J(GetLoanOfferRequest.class, defaultInstance);
    }
}
