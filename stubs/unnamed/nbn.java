// Stand-in for the surveys library's metrics protos: a survey-closed metrics payload.
package unnamed;

public final class nbn extends mwd {
    public static final nbn a = new nbn();

    static {
        mwd.J(nbn.class, a);
    }


    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke) {
            case 4:
                return new nbn();
            case 5:
                return new mvy<>(a);
            case 6:
                return a;
            default:
                return null;
        }
    }
}
