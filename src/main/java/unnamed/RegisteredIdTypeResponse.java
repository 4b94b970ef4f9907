package unnamed;

/**
 * The calling service's answer to which id type the user is registered with.
 */
public final class RegisteredIdTypeResponse extends ProtoLists {
    public static final RegisteredIdTypeResponse DEFAULT_INSTANCE = new RegisteredIdTypeResponse();

    public int value;

    @Override
    protected void readVarint(int field, long value) {
        if (field == 1) {
            this.value = (int) value;
        }
    }
}
