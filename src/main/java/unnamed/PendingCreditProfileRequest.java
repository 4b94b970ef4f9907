package unnamed;

/** A micro-app's request for the merchant's credit profile: the request, the nonce the answer is bound to and whether the merchant may not be asked. */
public final class PendingCreditProfileRequest extends mwd implements mxb {
    public PluginRequest request;
    public String nonce;
    public boolean skipPrompt;

    private PendingCreditProfileRequest() {
        this.nonce = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new mxk(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new PendingCreditProfileRequest();
            case 4:
                return new mvy<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return mwd.F(PendingCreditProfileRequest.class);
            default:
                return null;
        }
    }

    public static final PendingCreditProfileRequest DEFAULT_INSTANCE;

    static {
        PendingCreditProfileRequest defaultInstance = new PendingCreditProfileRequest();
        DEFAULT_INSTANCE = defaultInstance;
        mwd.J(PendingCreditProfileRequest.class, defaultInstance);
    }
}
