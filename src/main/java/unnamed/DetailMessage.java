/*
 * Message type with body and header slots, each paired with a case number that starts at 0; its
 * operations go through a, and one default instance is created in the static block and passed to
 * mwd.J.
 */
package unnamed;

public final class DetailMessage extends mwd implements mxb {
    public static final DetailMessage DEFAULT_INSTANCE;
    public Object body;
    public Object header;
    public int bodyCase = 0;
    public int headerCase = 0;

    static {
        DetailMessage msg = new DetailMessage();
        DEFAULT_INSTANCE = msg;
        mwd.J(DetailMessage.class, msg);
    }

    private DetailMessage() {
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        // Only operation numbers 3 to 7 give a result: 3 an mxk over the default instance, 4 a new
        // message, 5 an mvy, 6 the default instance, 7 mwd.F; every other number, 1 and 2
        // included, returns null.
        int index = methodToInvoke - 1;
        Object constructor;
        if (index != 2) {
            if (index != 3) {
                if (index != 4) {
                    if (index != 5) {
                        if (index != 6) {
                            return null;
                        }
                        constructor = mwd.F(DetailMessage.class);
                    } else {
                        constructor = DEFAULT_INSTANCE;
                    }
                } else {
                    constructor = new mvy<>(DEFAULT_INSTANCE);
                }
            } else {
                constructor = new DetailMessage();
            }
        } else {
            Object[] objects = {"", "", "", ""};
            constructor = new mxk(DEFAULT_INSTANCE, "", objects);
        }
        return constructor;
    }
}
