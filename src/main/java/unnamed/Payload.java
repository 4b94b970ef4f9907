/*
 * Declares no fields of its own. One default instance is created at class load and passed to
 * mwd.J, and a(int, Object) returns a new instance for 4, an mvy over the default for 5, the
 * default itself for 6 and null otherwise.
 */
package unnamed;

/** The payload of a successful PayloadResponse. */
public final class Payload extends mwd {
    public static final Payload defaultInstance = new Payload();

    static {
        mwd.J(Payload.class, defaultInstance);
    }


    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke) {
            case 4:
                return new Payload();
            case 5:
                return new mvy<>(defaultInstance);
            case 6:
                return defaultInstance;
            default:
                return null;
        }
    }
}
