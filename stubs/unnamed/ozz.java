// Stand-in for the logging library's protos: the upload configuration (obfuscated name ozz).
package unnamed;

public final class ozz extends mwd implements mxb {
    public static final ozz a;

    static {
        ozz instance = new ozz();
        a = instance;
        mwd.J(ozz.class, instance);
    }

    /** The type numbers of the events to upload. */
    public mwm b = mxj.a;

    private ozz() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new mxk(a, "", new Object[] {""});
            case 3:
                return new ozz();
            case 4:
                return new mvy(a);
            case 5:
                return a;
            case 6:
                return mwd.F(ozz.class);
            default:
                return null;
        }
    }
}
