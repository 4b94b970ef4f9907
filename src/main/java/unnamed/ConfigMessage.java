/*
 * Message type with one items field that starts as mxj.a; every operation goes through a, which
 * picks a result by operation number. One default instance is built in the static block and handed
 * to mwd.J, and a also keeps an initialization byte that its fallback branch writes and operation
 * 1 reads back.
 */
package unnamed;

public final class ConfigMessage extends mwd implements mxb {
    public static final ConfigMessage DEFAULT_INSTANCE;
    /**
     * Starts at 2, a value the fallback branch of a never stores, since that branch writes only 0
     * or 1.
     */
    private byte memoizedIsInitialized = 2;
    public mwm items = mxj.a;

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        mwd.J(ConfigMessage.class, configMessage);
    }

    private ConfigMessage() {
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        // Operation numbers map as: 1 returns the cached byte, 3 an mxk over the default instance,
        // 4 a fresh message, 5 an mvy, 6 the default instance, 7 mwd.F for this class; any other
        // number, such as 2, reaches the final branch.
        int index = methodToInvoke - 1;
        Object constructor;
        if (index != 0) {
            int isInitialized = 1;
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                // Fallback: a non-null arg1 stores 1, null stores 0, and the call
                                // returns null; for example a(2, null) leaves the byte at 0.
                                if (arg1 == null) {
                                    isInitialized = 0;
                                }
                                this.memoizedIsInitialized = (byte) isInitialized;
                                constructor = null;
                            } else {
                                constructor = mwd.F(ConfigMessage.class);
                            }
                        } else {
                            constructor = DEFAULT_INSTANCE;
                        }
                    } else {
                        constructor = new mvy<>(DEFAULT_INSTANCE);
                    }
                } else {
                    constructor = new ConfigMessage();
                }
            } else {
                Object[] objects = {"", ConfigEntry.class};
                constructor = new mxk(DEFAULT_INSTANCE, "", objects);
            }
        } else {
            constructor = this.memoizedIsInitialized;
        }
        return constructor;
    }
}
