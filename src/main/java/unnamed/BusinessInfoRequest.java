package unnamed;

/** A micro-app's request for the merchant's business info: the request, the nonce the answer is bound to and whether the merchant may not be asked. */
public final class BusinessInfoRequest extends mwd implements mxb {
    public PluginRequest request;
    public String nonce;
    public boolean skipPrompt;

    private BusinessInfoRequest() {
        this.nonce = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new mxk(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new BusinessInfoRequest();
            case 4:
                return new mvy<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return mwd.F(BusinessInfoRequest.class);
            default:
                return null;
        }
    }

    public static final BusinessInfoRequest DEFAULT_INSTANCE;

    static {
        BusinessInfoRequest defaultInstance = new BusinessInfoRequest();
        DEFAULT_INSTANCE = defaultInstance;
        mwd.J(BusinessInfoRequest.class, defaultInstance);
    }
}
