/*
 * Message class whose shared default instance is made and registered with mwd.J when the class
 * loads. The runtime then asks a(method, arg) for what it needs by number, and the switch hands
 * back an mxk info object, a new instance, an mvy around the default, the default itself or
 * mwd.F's result.
 */
package unnamed;

public final class FieldDescriptorProto extends mwd {
    public static final FieldDescriptorProto defaultInstance;

    static {
        FieldDescriptorProto instance = new FieldDescriptorProto();
        defaultInstance = instance;
        mwd.J(FieldDescriptorProto.class, instance);
    }

    public Object value;
    public int valueCase;

    private FieldDescriptorProto() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // The number is shifted down by one, so numbers 3 to 7 pick the cases below and any other
        // number returns null.
        switch (method - 1) {
            case 2:
                return new mxk(defaultInstance, "", new Object[] {"", "", 2, StringListProto.class, 3, PsdProto.class,
                        4, ByteListProto.class, 5, BytesListProto.class, 7, Boolean.class, 8, PsdProto.class});
            case 3:
                return new FieldDescriptorProto();
            case 4:
                return new mvy(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return mwd.F(FieldDescriptorProto.class);
            default:
                return null;
        }
    }
}
