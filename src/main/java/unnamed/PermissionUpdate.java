/*
 * A message class carrying a permission number and its new state; PermissionStore writes the state
 * under that permission for a micro-app.
 */
package unnamed;

/** A new state of one of a micro-app's permissions (their numbers). */
public final class PermissionUpdate extends mwd implements mxb {
    public int permission;
    public int state;

    private PermissionUpdate() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // The method index is shifted down by one, so index 4 returns a new empty instance, index
        // 6 the shared default, and an unmatched index null.
        switch (method - 1) {
            case 2:
                return new mxk(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new PermissionUpdate();
            case 4:
                return new mvy<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return mwd.F(PermissionUpdate.class);
            default:
                return null;
        }
    }

    public static final PermissionUpdate DEFAULT_INSTANCE;

    static {
        PermissionUpdate defaultInstance = new PermissionUpdate();
        DEFAULT_INSTANCE = defaultInstance;
        mwd.J(PermissionUpdate.class, defaultInstance);
    }
}
