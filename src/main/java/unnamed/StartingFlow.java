/*
 * Holds one shared instance made at class load and registered through mwd.J; a() answers numbered
 * requests from it.
 */
package unnamed;

public final class StartingFlow extends mwd {
    public static final StartingFlow DEFAULT_INSTANCE;

    static {
        StartingFlow instance = new StartingFlow();
        DEFAULT_INSTANCE = instance;
        mwd.J(StartingFlow.class, instance);
    }


    private StartingFlow() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Numbers are shifted down by one: method 4 hits case 3, which returns a new instance, and
        // unmatched numbers give null.
        switch (method - 1) {
            case 2:
                return new mxk(DEFAULT_INSTANCE, "", new Object[] {});
            case 3:
                return new StartingFlow();
            case 4:
                return new mvy(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return mwd.F(StartingFlow.class);
            default:
                return null;
        }
    }
}
