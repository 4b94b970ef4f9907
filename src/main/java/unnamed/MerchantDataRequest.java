package unnamed;

/** A call for the merchant's data (business info, registration, credit profile), bound to the micro-app's nonce; refresh asks for it anew. */
public final class MerchantDataRequest extends mwd implements mxb {
    public String nonce;
    public boolean refresh;

    private MerchantDataRequest() {
        this.nonce = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new mxk(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new MerchantDataRequest();
            case 4:
                return new mvy<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return mwd.F(MerchantDataRequest.class);
            default:
                return null;
        }
    }

    public static final MerchantDataRequest DEFAULT_INSTANCE;

    static {
        MerchantDataRequest defaultInstance = new MerchantDataRequest();
        DEFAULT_INSTANCE = defaultInstance;
        mwd.J(MerchantDataRequest.class, defaultInstance);
    }
}
