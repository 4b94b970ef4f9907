/*
 * Message describing the outcome of one micro-app method, with a result field whose kind
 * resultCase records; MicroappResponse carries it.
 */
package unnamed;

/** The outcome of a micro-app method: its name, success, the failure reason and a result (resultCase 4: a GsiError); bits 2 methodName, 1 success, 4 failureReason. */
public final class MethodResult extends mwd implements mxb {
    public int bitField0;
    public String methodName;
    public boolean success;
    public int failureReason;
    /**
     * result and resultCase start as null and 0, so no result kind is set until a builder fills
     * both.
     */
    public Object result;
    public int resultCase;

    /**
     * Only methodName gets a start value; success, failureReason and the bit field keep their
     * defaults, so a fresh message has success false and failureReason 0.
     */
    private MethodResult() {
        this.methodName = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new mxk(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new MethodResult();
            case 4:
                return new mvy<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return mwd.F(MethodResult.class);
            default:
                return null;
        }
    }

    public static final MethodResult DEFAULT_INSTANCE;

    static {
        MethodResult defaultInstance = new MethodResult();
        DEFAULT_INSTANCE = defaultInstance;
        mwd.J(MethodResult.class, defaultInstance);
    }
}
