// Stand-in for the surveys library's metrics protos: a survey-answered metrics payload.
package unnamed;

public final class nao extends mwd {
    public static final nao a = new nao();

    static {
        mwd.J(nao.class, a);
    }


    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke) {
            case 4:
                return new nao();
            case 5:
                return new mvy<>(a);
            case 6:
                return a;
            default:
                return null;
        }
    }
}
