package unnamed;

/** A key and value pair, the end markers of StyledAttributes' entry cache. */
public final class EntryHolder {
    final Object key;
    final Object value;

    public EntryHolder(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
