/*
 * Message type with an int status, a bitField and a message string that starts empty; a dispatches
 * its operations, and one default instance is created statically and passed to mwd.J.
 */
package unnamed;

public final class ResultMessage extends mwd implements mxb {
    public static final ResultMessage DEFAULT_INSTANCE;
    public int status;
    public int bitField;
    public String message = "";

    static {
        ResultMessage resultMessage = new ResultMessage();
        DEFAULT_INSTANCE = resultMessage;
        mwd.J(ResultMessage.class, resultMessage);
    }

    private ResultMessage() {
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        // 3 gives the mxk over the default instance, 4 a new instance, 5 an mvy, 6 the default
        // instance, 7 mwd.F; every other number, including 1 and 2, returns null.
        int index = methodToInvoke - 1;
        Object constructor;
        if (index != 2) {
            if (index != 3) {
                if (index != 4) {
                    if (index != 5) {
                        if (index != 6) {
                            return null;
                        }
                        constructor = mwd.F(ResultMessage.class);
                    } else {
                        constructor = DEFAULT_INSTANCE;
                    }
                } else {
                    constructor = new mvy<>(DEFAULT_INSTANCE);
                }
            } else {
                constructor = new ResultMessage();
            }
        } else {
            Object[] objects = {"", "", ""};
            constructor = new mxk(DEFAULT_INSTANCE, "", objects);
        }
        return constructor;
    }
}
