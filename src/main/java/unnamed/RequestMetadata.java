package unnamed;

/** What the runtime tells a plugin about a call besides its arguments: the micro-app's flags, the account and the country it is not offered in. */
public final class RequestMetadata extends mwd implements mxb {
    public mwm flags;
    public String accountName;
    public String unsupportedCountry;

    private RequestMetadata() {
        this.flags = mxj.a;
        this.accountName = "";
        this.unsupportedCountry = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new mxk(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new RequestMetadata();
            case 4:
                return new mvy<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return mwd.F(RequestMetadata.class);
            default:
                return null;
        }
    }

    public static final RequestMetadata DEFAULT_INSTANCE;

    static {
        RequestMetadata defaultInstance = new RequestMetadata();
        DEFAULT_INSTANCE = defaultInstance;
        mwd.J(RequestMetadata.class, defaultInstance);
    }
}
