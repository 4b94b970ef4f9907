// Stand-in for the notifications library: a log message of a thread event (obfuscated name mse), on the app's protobuf runtime; presence bits in b.
package unnamed;

public final class mse extends mwd {
    public static final mse a = new mse();

    static {
        mwd.J(mse.class, a);
    }

    public int b;
    public int e;
    public int f;

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke) {
            case 3:
                return new mxk(a, "", new Object[] {});
            case 4:
                return new mse();
            case 5:
                return new mvy<>(a);
            case 6:
                return a;
            default:
                return null;
        }
    }
}
