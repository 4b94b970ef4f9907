/*
 * A message class whose a method subtracts one from the selector first: a(3, x) reaches case 2 and
 * gives an mxk over DEFAULT_INSTANCE, 4 a new instance, 5 an mvy, 6 DEFAULT_INSTANCE, 7 mwd.F of
 * the class, and others null.
 */
package unnamed;

/** A point in time as whole seconds and nanos since the epoch, with the presence bits of both. */
public final class TimestampProto extends mwd implements mxb {
    public int bitField0;
    public long seconds;
    public int nanos;

    private TimestampProto() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new mxk(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new TimestampProto();
            case 4:
                return new mvy<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return mwd.F(TimestampProto.class);
            default:
                return null;
        }
    }

    public static final TimestampProto DEFAULT_INSTANCE;

    static {
        // DEFAULT_INSTANCE is set before mwd.J receives the instance.
        TimestampProto defaultInstance = new TimestampProto();
        DEFAULT_INSTANCE = defaultInstance;
        mwd.J(TimestampProto.class, defaultInstance);
    }
}
