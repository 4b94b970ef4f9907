// Stand-in for the surveys library's metrics protos: the app and device of a metrics event.
package unnamed;

public final class mzn extends mwd {
    public static final mzn a = new mzn();

    static {
        mwd.J(mzn.class, a);
    }

    public String b = "";
    public int c;
    public String d = "";
    public String e = "";
    public String f = "";
    public String g = "";

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke) {
            case 4:
                return new mzn();
            case 5:
                return new mvy<>(a);
            case 6:
                return a;
            default:
                return null;
        }
    }
}
