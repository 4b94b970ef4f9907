/*
 * A message whose actions list holds ActionEntry items; a shared DEFAULT instance is made and
 * registered when the class is initialized.
 */
package unnamed;

/**
 * Which notification actions are enabled: one entry per action id.
 */
public final class ActionConfig extends mwd implements mxb {
    public static final ActionConfig DEFAULT;
    public mwm actions = mxj.a;

    static {
        ActionConfig message = new ActionConfig();
        DEFAULT = message;
        mwd.J(ActionConfig.class, message);
    }

    private ActionConfig() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        // Dispatches on the request code: 3 describes the actions field with its element class, 4
        // makes an empty instance, 5 a builder over DEFAULT, 6 returns DEFAULT, 7 defers to mwd.F,
        // and any other code gives null.
        switch (methodToInvoke) {
            case 3:
                return new mxk(DEFAULT, "", new Object[] {"actions", ActionEntry.class});
            case 4:
                return new ActionConfig();
            case 5:
                return new mvy<>(DEFAULT);
            case 6:
                return DEFAULT;
            case 7:
                return mwd.F(ActionConfig.class);
            default:
                return null;
        }
    }
}
