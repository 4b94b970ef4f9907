// Stand-in for the surveys library's metrics protos: a duration (Duration), in seconds.
package unnamed;

public final class mvp extends mwd {
    public static final mvp a = new mvp();

    static {
        mwd.J(mvp.class, a);
    }

    public long b;

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke) {
            case 4:
                return new mvp();
            case 5:
                return new mvy<>(a);
            case 6:
                return a;
            default:
                return null;
        }
    }
}
