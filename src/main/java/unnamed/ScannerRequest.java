/*
 * Message type holding one string, the instruction text; its default instance is built in the
 * static block, and a answers requests selected by number.
 */
package unnamed;

/** What the barcode scanner screen shows: its instruction text. */
public final class ScannerRequest extends mwd implements mxb {
    public String instructionText;

    private ScannerRequest() {
        // Starts as the empty string rather than null, so a fresh or default instance has empty
        // text.
        this.instructionText = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Method minus one selects the case: method 4 builds a fresh instance, and unmatched
        // values give null.
        switch (method - 1) {
            case 2:
                return new mxk(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new ScannerRequest();
            case 4:
                return new mvy<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return mwd.F(ScannerRequest.class);
            default:
                return null;
        }
    }

    public static final ScannerRequest DEFAULT_INSTANCE;

    static {
        ScannerRequest defaultInstance = new ScannerRequest();
        DEFAULT_INSTANCE = defaultInstance;
        mwd.J(ScannerRequest.class, defaultInstance);
    }
}
