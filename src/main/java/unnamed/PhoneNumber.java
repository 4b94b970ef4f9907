package unnamed;

/**
 * A phone number message: the country calling code (bit 1 of bitField) and the national number
 * (bit 2).
 */
public final class PhoneNumber extends mwd {
    public static final PhoneNumber DEFAULT_INSTANCE;
    public int bitField;
    public int countryCode;
    public long nationalNumber;

    static {
        PhoneNumber phoneNumber = new PhoneNumber();
        DEFAULT_INSTANCE = phoneNumber;
        mwd.J(PhoneNumber.class, phoneNumber);
    }

    private PhoneNumber() {
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke) {
            case 3:
                return new mxk(DEFAULT_INSTANCE, "", new Object[] {"bitField", "countryCode", "nationalNumber"});
            case 4:
                return new PhoneNumber();
            case 5:
                return new mvy<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                return mwd.F(PhoneNumber.class);
            default:
                return null;
        }
    }
}
