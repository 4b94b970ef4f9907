// Stand-in for the surveys library's metrics protos: the environment of a metrics event (app info and UTC offset).
package unnamed;

public final class mzo extends mwd {
    public static final mzo a = new mzo();

    static {
        mwd.J(mzo.class, a);
    }

    public int b;
    public mzn c;
    public mvp d;

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke) {
            case 4:
                return new mzo();
            case 5:
                return new mvy<>(a);
            case 6:
                return a;
            default:
                return null;
        }
    }
}
