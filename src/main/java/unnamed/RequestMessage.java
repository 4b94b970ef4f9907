/*
 * Message type with a bitField, a mode starting at mvg.d and an options field starting at mxj.a;
 * the mxk built for operation 3 lists ResultMessage.class among its objects, linking the two
 * types. Operations go through a, and the default instance is built once and passed to mwd.J.
 */
package unnamed;

public final class RequestMessage extends mwd implements mxb {
    public static final RequestMessage DEFAULT_INSTANCE;
    public int bitField;
    public mvg mode = mvg.d;
    public mwm options = mxj.a;

    static {
        RequestMessage requestMessage = new RequestMessage();
        DEFAULT_INSTANCE = requestMessage;
        mwd.J(RequestMessage.class, requestMessage);
    }

    private RequestMessage() {
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        // Numbers 3 to 7 map to the mxk, a new message, an mvy, the default instance and mwd.F;
        // any other number returns null.
        int index = methodToInvoke - 1;
        Object constructor;
        if (index != 2) {
            if (index != 3) {
                if (index != 4) {
                    if (index != 5) {
                        if (index != 6) {
                            return null;
                        }
                        constructor = mwd.F(RequestMessage.class);
                    } else {
                        constructor = DEFAULT_INSTANCE;
                    }
                } else {
                    constructor = new mvy<>(DEFAULT_INSTANCE);
                }
            } else {
                constructor = new RequestMessage();
            }
        } else {
            Object[] objects = {"", "", "", ResultMessage.class};
            constructor = new mxk(DEFAULT_INSTANCE, "", objects);
        }
        return constructor;
    }
}
