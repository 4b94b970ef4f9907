package unnamed;

/**
 * Entries of a message's raw info. {@link #DEFAULT_FIELD} fills the slot of an enum field's
 * checker; the message runtime reads its fields from the message class, so the slot carries no
 * data.
 */
public final class FieldInfos {
    public static final Object DEFAULT_FIELD = new Object();

    private FieldInfos() {
    }
}
