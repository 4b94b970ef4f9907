/*
 * Message for the permission screen: MerchantDataConsent.onPermissionState fills it with the
 * request's micro-app id and permission.a(), and IntentFactory puts it into the intent that starts
 * that screen.
 */
package unnamed;

/** What the merchant is asked on the permission screen: the micro-app and the permission (its number). */
public final class MicroappPermissionRequest extends mwd implements mxb {
    public String microappId;
    /**
     * An int code as given by PermissionType.a(), the same number PermissionUpdate stores when the
     * permission is granted.
     */
    public int permission;

    private MicroappPermissionRequest() {
        this.microappId = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new mxk(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new MicroappPermissionRequest();
            case 4:
                return new mvy<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return mwd.F(MicroappPermissionRequest.class);
            default:
                return null;
        }
    }

    public static final MicroappPermissionRequest DEFAULT_INSTANCE;

    static {
        MicroappPermissionRequest defaultInstance = new MicroappPermissionRequest();
        DEFAULT_INSTANCE = defaultInstance;
        mwd.J(MicroappPermissionRequest.class, defaultInstance);
    }
}
