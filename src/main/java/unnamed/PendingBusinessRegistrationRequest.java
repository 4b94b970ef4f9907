package unnamed;

/** A micro-app's request for the merchant's business registration: the request, the nonce the answer is bound to and whether the merchant may not be asked. */
public final class PendingBusinessRegistrationRequest extends mwd implements mxb {
    public PluginRequest request;
    public String nonce;
    public boolean skipPrompt;

    private PendingBusinessRegistrationRequest() {
        this.nonce = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new mxk(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new PendingBusinessRegistrationRequest();
            case 4:
                return new mvy<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return mwd.F(PendingBusinessRegistrationRequest.class);
            default:
                return null;
        }
    }

    public static final PendingBusinessRegistrationRequest DEFAULT_INSTANCE;

    static {
        PendingBusinessRegistrationRequest defaultInstance = new PendingBusinessRegistrationRequest();
        DEFAULT_INSTANCE = defaultInstance;
        mwd.J(PendingBusinessRegistrationRequest.class, defaultInstance);
    }
}
