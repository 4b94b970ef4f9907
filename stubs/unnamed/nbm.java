// Stand-in for the surveys library's metrics protos: the language of a metrics event.
package unnamed;

public final class nbm extends mwd {
    public static final nbm a = new nbm();

    static {
        mwd.J(nbm.class, a);
    }

    public String b = "";

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke) {
            case 4:
                return new nbm();
            case 5:
                return new mvy<>(a);
            case 6:
                return a;
            default:
                return null;
        }
    }
}
