/*
 * Message type holding a private id and a string value that starts empty; its operations run
 * through a, and its default instance is built in the static block and passed to mwd.J.
 */
package unnamed;

public final class NameMessage extends mwd implements mxb {
    public static final NameMessage DEFAULT_INSTANCE;
    private int id;
    public String value = "";

    static {
        NameMessage nameMessage = new NameMessage();
        DEFAULT_INSTANCE = nameMessage;
        mwd.J(NameMessage.class, nameMessage);
    }

    private NameMessage() {
        mww nameValue = mww.a_3;
        value = "";
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        // Operation numbers 3 to 7 yield, in order, an mxk over the default instance, a new
        // message, an mvy, the default instance and mwd.F; all other numbers return null.
        int index = methodToInvoke - 1;
        Object constructor;
        if (index != 2) {
            if (index != 3) {
                if (index != 4) {
                    if (index != 5) {
                        if (index != 6) {
                            return null;
                        }
                        constructor = mwd.F(NameMessage.class);
                    } else {
                        constructor = DEFAULT_INSTANCE;
                    }
                } else {
                    constructor = new mvy<>(DEFAULT_INSTANCE);
                }
            } else {
                constructor = new NameMessage();
            }
        } else {
            Object[] objects = {"", ""};
            constructor = new mxk(DEFAULT_INSTANCE, "", objects);
        }
        return constructor;
    }
}
