// Stand-in for the surveys library's metrics protos: the client of a metrics event (environment and library info).
package unnamed;

public final class mzq extends mwd {
    public static final mzq a = new mzq();

    static {
        mwd.J(mzq.class, a);
    }

    public int b;
    public mzo c;
    public mzp d;

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke) {
            case 4:
                return new mzq();
            case 5:
                return new mvy<>(a);
            case 6:
                return a;
            default:
                return null;
        }
    }
}
