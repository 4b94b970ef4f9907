package unnamed;

/** One flag of a FlagSet: the owner that holds it and the names it is set for. */
public final class FlagEntry extends mwd {
    public static final FlagEntry defaultInstance = new FlagEntry();

    static {
        mwd.J(FlagEntry.class, defaultInstance);
    }

    public int bitField;
    public String owner = "";
    public mwm names = mxj.a;

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke) {
            case 4:
                return new FlagEntry();
            case 5:
                return new FlagEntryBuilder();
            case 6:
                return defaultInstance;
            default:
                return null;
        }
    }
}
