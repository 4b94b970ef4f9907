/*
 * Holds a type URL string and a value of type mvg, starting as an empty string and mvg.d. One
 * shared DEFAULT is built when the class loads and handed to mwd.J, and a(int, Object) answers
 * each code with a different object.
 */
package unnamed;

/**
 * A message packed with its type: the type's URL and the message's serialized bytes.
 */
public final class PackedMessage extends mwd implements mxb {
    public static final PackedMessage DEFAULT;
    public String typeUrl = "";
    public mvg value = mvg.d;

    static {
        PackedMessage message = new PackedMessage();
        DEFAULT = message;
        mwd.J(PackedMessage.class, message);
    }

    private PackedMessage() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke) {
            case 3:
                // Code 3 names the fields in the order typeUrl, then value, matching the declared
                // fields.
                return new mxk(DEFAULT, "", new Object[] {"typeUrl", "value"});
            case 4:
                return new PackedMessage();
            case 5:
                return new mvy<>(DEFAULT);
            case 6:
                return DEFAULT;
            case 7:
                return mwd.F(PackedMessage.class);
            // Any code other than 3 to 7 yields null.
            default:
                return null;
        }
    }
}
