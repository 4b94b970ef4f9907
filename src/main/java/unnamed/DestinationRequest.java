/*
 * Wraps one Destination as the message a deep link's destination parameter decodes to; its a
 * method answers method numbers 3 to 7 with the same kinds of objects as Destination's, and null
 * for any other number.
 */
package unnamed;

/** A deep link's in-app destination, as the base64 bytes of its "destination" parameter. */
public final class DestinationRequest extends mwd implements mxb {
    /**
     * Stays null until set, since the private constructor assigns nothing.
     */
    public Destination destination_;

    private DestinationRequest() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new mxk(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new DestinationRequest();
            case 4:
                return new mvy<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return mwd.F(DestinationRequest.class);
            default:
                return null;
        }
    }

    public static final DestinationRequest DEFAULT_INSTANCE;

    static {
        // DEFAULT_INSTANCE is assigned before mwd.J receives it, so case 5 returns that same
        // object.
        DestinationRequest defaultInstance = new DestinationRequest();
        DEFAULT_INSTANCE = defaultInstance;
        mwd.J(DestinationRequest.class, defaultInstance);
    }
}
