// Stand-in for the surveys library's metrics protos: the surveys library info of a metrics event (platform, version, supported features, version number).
package unnamed;

public final class mzp extends mwd {
    public static final mzp a = new mzp();

    static {
        mwd.J(mzp.class, a);
    }

    public int b;
    public String c = "";
    public mwm d = mxj.a;
    public int e;

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke) {
            case 4:
                return new mzp();
            case 5:
                return new mvy<>(a);
            case 6:
                return a;
            default:
                return null;
        }
    }
}
