/*
 * A message type with two fields, flags and instrumentId. Its a() method answers requests by
 * number with a field-name table, a new instance, a builder, the shared default or a parser.
 */
package unnamed;

/**
 * Callback data of the instrument manager flow. Bit 2 of flags marks a set instrument id.
 */
public final class InstrumentCallbackData extends mwd implements mxb {
    /**
     * Created and passed to mwd.J in the static block, so it exists before any call to a() can
     * return it.
     */
    public static final InstrumentCallbackData DEFAULT_INSTANCE;
    public int flags;
    public long instrumentId;

    static {
        InstrumentCallbackData message = new InstrumentCallbackData();
        DEFAULT_INSTANCE = message;
        mwd.J(InstrumentCallbackData.class, message);
    }

    private InstrumentCallbackData() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        // Cases 4 and 6 differ: case 4 returns a fresh empty message each time, while case 6
        // returns the one shared default. Any number other than 3 to 7 returns null.
        switch (methodToInvoke) {
            case 3:
                return new mxk(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 4:
                return new InstrumentCallbackData();
            case 5:
                return new mvy<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                return mwd.F(InstrumentCallbackData.class);
            default:
                return null;
        }
    }
}
