/*
 * Message pairing a LocationConsentRequest with an options message; a() dispatches on kinds 3 to
 * 7, and the static block at the end builds and registers its default instance.
 */
package unnamed;

/** What a consent screen is started with: its consent request (presence bit 1) and options (bit 2). */
public final class ConsentRequestEnvelope extends mwd implements mxb {
    public int bitField;
    public LocationConsentRequest consentRequest;
    public mwd options;

    private ConsentRequestEnvelope() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Shifted by one, so kind 3 lands on case 2 and builds an mxk over the default, 4 makes a
        // new instance and 7 calls mwd.F; kinds 1 and 2 give null.
        switch (method - 1) {
            case 2:
                return new mxk(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new ConsentRequestEnvelope();
            case 4:
                return new mvy<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return mwd.F(ConsentRequestEnvelope.class);
            default:
                return null;
        }
    }

    public static final ConsentRequestEnvelope DEFAULT_INSTANCE;

    static {
        // The constructor is private, so this block and a() kind 4 are the only places instances
        // are made.
        ConsentRequestEnvelope defaultInstance = new ConsentRequestEnvelope();
        DEFAULT_INSTANCE = defaultInstance;
        mwd.J(ConsentRequestEnvelope.class, defaultInstance);
    }
}
