package unnamed;

import java.util.Map;

/** A map entry with the owner it was read from. */
public final class EntryPair {
    public final Map.Entry entry;
    public final EntryOwner owner;

    public EntryPair(Map.Entry entry, EntryOwner owner) {
        this.entry = entry;
        this.owner = owner;
    }
}
