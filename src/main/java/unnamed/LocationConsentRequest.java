package unnamed;

/** The location consent screen's request: the account, the country the feature is not offered in, the permission asked for and whether the consent UI is skipped (presence bits 4, 1, 2, 8). */
public final class LocationConsentRequest extends mwd implements mxb {
    public int bitField;
    public String unsupportedCountry;
    public int permission;
    public String accountName;
    public boolean skipConsentUi;

    private LocationConsentRequest() {
        this.unsupportedCountry = "";
        this.accountName = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new mxk(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new LocationConsentRequest();
            case 4:
                return new mvy<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return mwd.F(LocationConsentRequest.class);
            default:
                return null;
        }
    }

    public static final LocationConsentRequest DEFAULT_INSTANCE;

    static {
        LocationConsentRequest defaultInstance = new LocationConsentRequest();
        DEFAULT_INSTANCE = defaultInstance;
        mwd.J(LocationConsentRequest.class, defaultInstance);
    }
}
