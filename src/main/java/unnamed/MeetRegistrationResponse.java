package unnamed;

/**
 * The calling service's answer to whether the user is registered for meetings.
 */
public final class MeetRegistrationResponse extends ProtoLists {
    public static final MeetRegistrationResponse DEFAULT_INSTANCE = new MeetRegistrationResponse();

    public boolean value;

    @Override
    protected void readVarint(int field, long value) {
        if (field == 1) {
            this.value = value != 0;
        }
    }
}
