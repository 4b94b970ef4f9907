// Stand-in for the logging library's protos: a logged event (obfuscated name ozx).
package unnamed;

public final class ozx extends mwd implements mxb {
    public static final ozx a;

    static {
        ozx instance = new ozx();
        a = instance;
        mwd.J(ozx.class, instance);
    }

    /** The event's type number. */
    public int d;

    private ozx() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new mxk(a, "", new Object[] {""});
            case 3:
                return new ozx();
            case 4:
                return new mvy(a);
            case 5:
                return a;
            case 6:
                return mwd.F(ozx.class);
            default:
                return null;
        }
    }
}
