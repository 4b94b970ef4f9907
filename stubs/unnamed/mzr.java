// Stand-in for the surveys library's metrics protos: the client context of a metrics event (metadata, duration, language, client info).
package unnamed;

public final class mzr extends mwd {
    public static final mzr a = new mzr();

    static {
        mwd.J(mzr.class, a);
    }

    public int b;
    public mxw c;
    public mvp d;
    public nbm e;
    public mzq f;

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke) {
            case 4:
                return new mzr();
            case 5:
                return new mvy<>(a);
            case 6:
                return a;
            default:
                return null;
        }
    }
}
