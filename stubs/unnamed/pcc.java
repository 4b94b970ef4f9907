// Stand-in for the logging library's protos: the upload envelope (obfuscated name pcc).
package unnamed;

/**
 * Message with an int field and an ozy field; its default instance registers itself when the class
 * loads.
 */
public final class pcc extends mwd implements mxb {
    public static final pcc a;

    static {
        pcc instance = new pcc();
        a = instance;
        mwd.J(pcc.class, instance);
    }

    public int b;
    public ozy n;

    private pcc() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new mxk(a, "", new Object[] {""});
            case 3:
                return new pcc();
            case 4:
                return new mvy(a);
            case 5:
                return a;
            case 6:
                return mwd.F(pcc.class);
            default:
                return null;
        }
    }
}
