/*
 * Message wrapping a MethodResult together with the id of the micro-app it answers, so one
 * response tells both the micro-app and the method concerned.
 */
package unnamed;

/** A response sent to a micro-app: its id and a method's result; bit 1 marks microappId, bit 8 methodResult. */
public final class MicroappResponse extends mwd implements mxb {
    public int bitField0;
    public String microappId;
    /**
     * Not set in the constructor, so methodResult stays null until a builder sets it, unlike
     * microappId, which starts as "".
     */
    public MethodResult methodResult;

    private MicroappResponse() {
        this.microappId = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new mxk(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new MicroappResponse();
            case 4:
                return new mvy<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return mwd.F(MicroappResponse.class);
            default:
                return null;
        }
    }

    public static final MicroappResponse DEFAULT_INSTANCE;

    static {
        MicroappResponse defaultInstance = new MicroappResponse();
        DEFAULT_INSTANCE = defaultInstance;
        mwd.J(MicroappResponse.class, defaultInstance);
    }
}
