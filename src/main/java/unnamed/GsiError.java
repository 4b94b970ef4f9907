/*
 * A message holding a string responseCode, an int errorType and their presence bits; a default
 * instance is built at class load and passed to mwd.J, and a answers numbered requests.
 */
package unnamed;

/** A sign-in (GSI) failure of getIdentity: the response code and the error type; bit 1 marks responseCode, bit 2 errorType. */
public final class GsiError extends mwd implements mxb {
    public int bitField0;
    public String responseCode;
    public int errorType;

    /**
     * Unset values are an empty string and 0, and no bit of bitField0 is set.
     */
    private GsiError() {
        this.responseCode = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Shifted by one, method 5 reaches case 4; numbers outside 3 to 7 give null.
        switch (method - 1) {
            case 2:
                return new mxk(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new GsiError();
            case 4:
                return new mvy<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return mwd.F(GsiError.class);
            default:
                return null;
        }
    }

    public static final GsiError DEFAULT_INSTANCE;

    static {
        GsiError defaultInstance = new GsiError();
        DEFAULT_INSTANCE = defaultInstance;
        mwd.J(GsiError.class, defaultInstance);
    }
}
