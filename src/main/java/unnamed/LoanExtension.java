/*
 * Message with one string field, googleApplicationId_, and bitField0_ for its presence. It follows
 * the same method-number dispatch and default-instance set-up as LoanEntryContext.
 */
package unnamed;

/** The loan micro-app's data on a request: the application id (presence bit 4). */
public final class LoanExtension extends mwd implements mxb {
    public int bitField0_;
    public String googleApplicationId_;

    /**
     * The id starts empty rather than null.
     */
    private LoanExtension() {
        this.googleApplicationId_ = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Method 4 returns a new empty instance and method 6 the shared default; unmatched method
        // numbers return null.
        switch (method - 1) {
            case 2:
                return new mxk(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new LoanExtension();
            case 4:
                return new mvy<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return mwd.F(LoanExtension.class);
            default:
                return null;
        }
    }

    public static final LoanExtension DEFAULT_INSTANCE;

    static {
        LoanExtension defaultInstance = new LoanExtension();
        DEFAULT_INSTANCE = defaultInstance;
        mwd.J(LoanExtension.class, defaultInstance);
    }
}
