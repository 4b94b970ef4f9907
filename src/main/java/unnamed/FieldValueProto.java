/*
 * Message class set up like FieldDescriptorProto: its default instance is created and registered
 * with mwd.J at class load, and a(method, arg) answers numbered runtime requests.
 */
package unnamed;

public final class FieldValueProto extends mwd {
    public static final FieldValueProto defaultInstance;

    static {
        FieldValueProto instance = new FieldValueProto();
        defaultInstance = instance;
        mwd.J(FieldValueProto.class, instance);
    }

    public int bitField;
    public int identifier;
    public FieldDescriptorProto descriptor;

    private FieldValueProto() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Numbers 3 to 7 land on cases 2 to 6; for example 6 returns the shared default instance.
        switch (method - 1) {
            case 2:
                // The info table here is empty.
                return new mxk(defaultInstance, "", new Object[] {});
            case 3:
                return new FieldValueProto();
            case 4:
                return new mvy(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return mwd.F(FieldValueProto.class);
            default:
                return null;
        }
    }
}
