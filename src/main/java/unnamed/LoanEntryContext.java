/*
 * Message holding the loan entry's offer, lender and entry-point strings, with bitField0 recording
 * which are present. a answers by method number, and the static block builds the shared
 * DEFAULT_INSTANCE and passes it, with the class, to mwd.J.
 */
package unnamed;

/** What the loan micro-app was opened for: the offer (presence bit 1), the lender (2) and the entry point (4). */
public final class LoanEntryContext extends mwd implements mxb {
    public int bitField0;
    public String offerId;
    public String lenderId;
    public String entryPoint;

    /**
     * The strings start empty rather than null, with bitField0 at 0.
     */
    private LoanEntryContext() {
        this.offerId = "";
        this.lenderId = "";
        this.entryPoint = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        // The switch is on method minus one. Method 4 returns a new empty instance, 5 a new mvy on
        // the default, 6 the shared default, 7 mwd.F of this class; unmatched numbers return null.
        switch (method - 1) {
            case 2:
                return new mxk(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new LoanEntryContext();
            case 4:
                return new mvy<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return mwd.F(LoanEntryContext.class);
            default:
                return null;
        }
    }

    public static final LoanEntryContext DEFAULT_INSTANCE;

    static {
        LoanEntryContext defaultInstance = new LoanEntryContext();
        DEFAULT_INSTANCE = defaultInstance;
        mwd.J(LoanEntryContext.class, defaultInstance);
    }
}
