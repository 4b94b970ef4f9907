/*
 * Message type with int flags and a nested NameMessage name; operations go through a, which also
 * caches an initialization byte, and the default instance is created statically and handed to
 * mwd.J.
 */
package unnamed;

public final class SettingsMessage extends mwd implements mxb {
    public static final SettingsMessage DEFAULT_INSTANCE;
    public int flags;
    public NameMessage name;
    /**
     * Starts at 2; the fallback branch in a overwrites it with 0 or 1, and operation 1 returns it.
     */
    private byte memoizedIsInitialized = 2;

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        mwd.J(SettingsMessage.class, settingsMessage);
    }

    private SettingsMessage() {
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        // Mapping: 1 returns the cached byte, 3 an mxk over the default instance, 4 a new message,
        // 5 an mvy, 6 the default instance, 7 mwd.F; other numbers, such as 2, fall through to the
        // last branch.
        int index = methodToInvoke - 1;
        Object constructor;
        if (index != 0) {
            int isInitialized = 1;
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                // For example, a(2, x) with a non-null x stores 1 and returns
                                // null, while a(2, null) stores 0.
                                if (arg1 == null) {
                                    isInitialized = 0;
                                }
                                this.memoizedIsInitialized = (byte) isInitialized;
                                constructor = null;
                            } else {
                                constructor = mwd.F(SettingsMessage.class);
                            }
                        } else {
                            constructor = DEFAULT_INSTANCE;
                        }
                    } else {
                        constructor = new mvy<>(DEFAULT_INSTANCE);
                    }
                } else {
                    constructor = new SettingsMessage();
                }
            } else {
                Object[] objects = {"", ""};
                constructor = new mxk(DEFAULT_INSTANCE, "", objects);
            }
        } else {
            constructor = this.memoizedIsInitialized;
        }
        return constructor;
    }
}
