package unnamed;

/** A loan application to create: the loan micro-app's data as JSON, not yet submitted, with the lender (presence bit 1), offer (2) and entry point (0x100) it was opened for. */
public final class CreateLoanApplicationRequest extends mwd implements mxb {
    public int bitField0;
    public String lenderId;
    public String offerId;
    public String requestData;
    public boolean submitted;
    public String entryPoint;

    private CreateLoanApplicationRequest() {
        this.lenderId = "";
        this.offerId = "";
        this.requestData = "";
        this.entryPoint = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new mxk(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new CreateLoanApplicationRequest();
            case 4:
                return new mvy<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return mwd.F(CreateLoanApplicationRequest.class);
            default:
                return null;
        }
    }

    public static final CreateLoanApplicationRequest DEFAULT_INSTANCE;

    static {
        CreateLoanApplicationRequest defaultInstance = new CreateLoanApplicationRequest();
        DEFAULT_INSTANCE = defaultInstance;
        mwd.J(CreateLoanApplicationRequest.class, defaultInstance);
    }
}
