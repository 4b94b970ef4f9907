// Stand-in for the surveys library's metrics protos: the survey metadata that a metrics event is about (trigger id, session id).
package unnamed;

public final class mxw extends mwd {
    public static final mxw a = new mxw();

    static {
        mwd.J(mxw.class, a);
    }

    public String b = "";
    public String c = "";

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke) {
            case 4:
                return new mxw();
            case 5:
                return new mvy<>(a);
            case 6:
                return a;
            default:
                return null;
        }
    }
}
