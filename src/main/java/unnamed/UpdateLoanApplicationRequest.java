/*
 * A message class whose a method subtracts one from the selector, then answers 3 with an mxk over
 * DEFAULT_INSTANCE, 4 with a new instance, 5 with an mvy, 6 with DEFAULT_INSTANCE and 7 with mwd.F
 * of the class; any other selector gives null.
 */
package unnamed;

/** An update of a loan application: the loan micro-app's data as JSON (presence bit 8) and whether it is a draft (0x10). */
public final class UpdateLoanApplicationRequest extends mwd implements mxb {
    public int bitField0_;
    public String data_;
    public boolean isDraft_;

    private UpdateLoanApplicationRequest() {
        // data_ is given a value at construction, so a fresh instance, the default included, holds
        // no null string there.
        this.data_ = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new mxk(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new UpdateLoanApplicationRequest();
            case 4:
                return new mvy<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return mwd.F(UpdateLoanApplicationRequest.class);
            default:
                return null;
        }
    }

    public static final UpdateLoanApplicationRequest DEFAULT_INSTANCE;

    static {
        // DEFAULT_INSTANCE is set before mwd.J receives the instance.
        UpdateLoanApplicationRequest defaultInstance = new UpdateLoanApplicationRequest();
        DEFAULT_INSTANCE = defaultInstance;
        mwd.J(UpdateLoanApplicationRequest.class, defaultInstance);
    }
}
