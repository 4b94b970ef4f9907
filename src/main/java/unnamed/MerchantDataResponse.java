/*
 * Message holding the server's JSON text for a merchant-data call; MerchantDataClient passes it as
 * the response type for every call.
 */
package unnamed;

/** The merchant's data the server gives a micro-app, as JSON. */
public final class MerchantDataResponse extends mwd implements mxb {
    public String responseData;

    private MerchantDataResponse() {
        // Starts as "" rather than null; MerchantServerAnswers turns an empty text into the JSON
        // object {}.
        this.responseData = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        // The code is shifted by one: method 4 makes a new empty message, 5 a builder over the
        // default, 6 the default itself and 7 mwd.F of this class; any other code gives null.
        switch (method - 1) {
            case 2:
                return new mxk(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new MerchantDataResponse();
            case 4:
                return new mvy<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return mwd.F(MerchantDataResponse.class);
            default:
                return null;
        }
    }

    public static final MerchantDataResponse DEFAULT_INSTANCE;

    static {
        MerchantDataResponse defaultInstance = new MerchantDataResponse();
        DEFAULT_INSTANCE = defaultInstance;
        mwd.J(MerchantDataResponse.class, defaultInstance);
    }
}
