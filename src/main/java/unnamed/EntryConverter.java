package unnamed;

/**
 * Reads the value out of a typed entry.
 */
public final class EntryConverter {
    private EntryConverter() {
    }

    public static Object convert(TypedEntry entry) {
        return entry.value;
    }
}
