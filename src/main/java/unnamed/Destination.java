/*
 * Holds the name of the in-app screen a deep link points to; DestinationIntentFactory turns that
 * name into an intent and makes none while the name is empty.
 */
package unnamed;

/** An in-app screen a deep link leads to, by its name. */
public final class Destination extends mwd implements mxb {
    public String screen;

    private Destination() {
        this.screen = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        // The method number is shifted down by one, so method 3 lands on case 2; any number
        // outside 3 to 7 gives null.
        switch (method - 1) {
            case 2:
                return new mxk(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new Destination();
            case 4:
                return new mvy<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return mwd.F(Destination.class);
            default:
                return null;
        }
    }

    public static final Destination DEFAULT_INSTANCE;

    static {
        Destination defaultInstance = new Destination();
        DEFAULT_INSTANCE = defaultInstance;
        mwd.J(Destination.class, defaultInstance);
    }
}
