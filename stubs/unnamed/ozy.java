// Stand-in for the logging library's protos: a batch of events with its configuration (obfuscated name ozy).
package unnamed;

public final class ozy extends mwd implements mxb {
    public static final ozy a;

    static {
        ozy instance = new ozy();
        a = instance;
        mwd.J(ozy.class, instance);
    }

    public int b;
    public mwm c = mxj.a;
    public ozz d;
    /** The number of events the batch was made from. */
    public int e;

    private ozy() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new mxk(a, "", new Object[] {"", ozx.class});
            case 3:
                return new ozy();
            case 4:
                return new mvy(a);
            case 5:
                return a;
            case 6:
                return mwd.F(ozy.class);
            default:
                return null;
        }
    }
}
