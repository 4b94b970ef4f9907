/*
 * Message that names the micro-app behind a plugin request; MerchantDataConsent reads its id to
 * tag permission requests and grants.
 */
package unnamed;

/** The micro-app a plugin request comes from: its id. */
public final class MicroappInfo extends mwd implements mxb {
    public String id;

    private MicroappInfo() {
        // A request lacking micro-app info falls back to the default instance, so
        // MerchantDataConsent then uses this start value as the id.
        this.id = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new mxk(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new MicroappInfo();
            case 4:
                return new mvy<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return mwd.F(MicroappInfo.class);
            default:
                return null;
        }
    }

    public static final MicroappInfo DEFAULT_INSTANCE;

    static {
        MicroappInfo defaultInstance = new MicroappInfo();
        DEFAULT_INSTANCE = defaultInstance;
        mwd.J(MicroappInfo.class, defaultInstance);
    }
}
