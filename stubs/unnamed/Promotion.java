// Stand-in for the growth library: its promotion message, on the app's protobuf runtime; its schema is not known.
package unnamed;

public final class Promotion extends mwd {
    public static final Promotion DEFAULT = new Promotion();

    static {
        mwd.J(Promotion.class, DEFAULT);
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke) {
            case 3:
                return new mxk(DEFAULT, "", new Object[] {});
            case 4:
                return new Promotion();
            case 5:
                return new mvy<>(DEFAULT);
            case 6:
                return DEFAULT;
            default:
                return null;
        }
    }
}
