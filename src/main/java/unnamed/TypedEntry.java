package unnamed;

/**
 * An entry tagged with its type.
 */
public final class TypedEntry {
    public final int type;
    public final Object value;

    public TypedEntry(int type, Object value) {
        this.type = type;
        this.value = value;
    }
}
