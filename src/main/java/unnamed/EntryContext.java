/*
 * Carries the loan micro-app's entry data as its one field; its a method answers method numbers 3
 * to 7 with the same kinds of objects as Destination's, and null for any other number.
 */
package unnamed;

/** How a micro-app was opened: for the loan micro-app, its entry data. */
public final class EntryContext extends mwd implements mxb {
    /**
     * Stays null until set, since the private constructor leaves it unassigned.
     */
    public LoanEntryContext loanEntryContext;

    private EntryContext() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new mxk(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new EntryContext();
            case 4:
                return new mvy<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return mwd.F(EntryContext.class);
            default:
                return null;
        }
    }

    public static final EntryContext DEFAULT_INSTANCE;

    static {
        // The default instance is built and assigned before mwd.J gets it, so case 5 returns that
        // same object.
        EntryContext defaultInstance = new EntryContext();
        DEFAULT_INSTANCE = defaultInstance;
        mwd.J(EntryContext.class, defaultInstance);
    }
}
