/*
 * An action id with an enabled flag, empty and false by default; a shared DEFAULT is registered at
 * class initialization.
 */
package unnamed;

/**
 * Whether the notification action of the id is enabled.
 */
public final class ActionEntry extends mwd implements mxb {
    public static final ActionEntry DEFAULT;
    public String actionId = "";
    public boolean enabled;

    static {
        ActionEntry message = new ActionEntry();
        DEFAULT = message;
        mwd.J(ActionEntry.class, message);
    }

    private ActionEntry() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        // Code 3 names the fields actionId and enabled in that order, 4 makes a new instance, 5 a
        // builder over DEFAULT, 6 returns DEFAULT, 7 defers to mwd.F, and any other code gives
        // null.
        switch (methodToInvoke) {
            case 3:
                return new mxk(DEFAULT, "", new Object[] {"actionId", "enabled"});
            case 4:
                return new ActionEntry();
            case 5:
                return new mvy<>(DEFAULT);
            case 6:
                return DEFAULT;
            case 7:
                return mwd.F(ActionEntry.class);
            default:
                return null;
        }
    }
}
