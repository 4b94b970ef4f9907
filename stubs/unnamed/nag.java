// Stand-in for the surveys library's metrics protos: a survey-shown metrics payload.
package unnamed;

public final class nag extends mwd {
    public static final nag a = new nag();

    static {
        mwd.J(nag.class, a);
    }


    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke) {
            case 4:
                return new nag();
            case 5:
                return new mvy<>(a);
            case 6:
                return a;
            default:
                return null;
        }
    }
}
