package unnamed;

/**
 * A micro-app's request for the merchant's consent: the plugin call, the consent screen's title and
 * button text, and the earliest time (seconds) a consent given before counts.
 */
public final class MerchantConsentRequest extends mwd implements mxb {
    public PluginRequest request;
    public String title;
    public String continueButtonText;
    public int timestampSecondsAtEarliest;

    private MerchantConsentRequest() {
        this.title = "";
        this.continueButtonText = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new mxk(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new MerchantConsentRequest();
            case 4:
                return new mvy<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return mwd.F(MerchantConsentRequest.class);
            default:
                return null;
        }
    }

    public static final MerchantConsentRequest DEFAULT_INSTANCE;

    static {
        MerchantConsentRequest defaultInstance = new MerchantConsentRequest();
        DEFAULT_INSTANCE = defaultInstance;
        mwd.J(MerchantConsentRequest.class, defaultInstance);
    }
}
