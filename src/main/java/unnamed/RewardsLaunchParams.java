/*
 * Message type with no fields whose single default instance is built once in the static block; a
 * answers requests selected by number.
 */
package unnamed;

/** What the merchant rewards screen is started with (no fields). */
public final class RewardsLaunchParams extends mwd implements mxb {
    private RewardsLaunchParams() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // The selector is shifted down by one, so method 3 reaches case 2 and method 7 reaches
        // case 6; any other value returns null.
        switch (method - 1) {
            case 2:
                return new mxk(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new RewardsLaunchParams();
            case 4:
                return new mvy<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return mwd.F(RewardsLaunchParams.class);
            default:
                return null;
        }
    }

    public static final RewardsLaunchParams DEFAULT_INSTANCE;

    static {
        RewardsLaunchParams defaultInstance = new RewardsLaunchParams();
        DEFAULT_INSTANCE = defaultInstance;
        mwd.J(RewardsLaunchParams.class, defaultInstance);
    }
}
