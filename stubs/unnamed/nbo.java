// Stand-in for the surveys library's metrics protos: the survey metrics event (session id, client context and one of its three payloads).
package unnamed;

public final class nbo extends mwd {
    public static final nbo a = new nbo();

    static {
        mwd.J(nbo.class, a);
    }

    public int b;
    public String c = "";
    public mzr d;
    public nag e;
    public nbn f;
    public nao g;

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke) {
            case 4:
                return new nbo();
            case 5:
                return new mvy<>(a);
            case 6:
                return a;
            default:
                return null;
        }
    }
}
