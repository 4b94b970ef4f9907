package unnamed;

/** Builder of a FlagEntry: adds names to the message being built. */
public final class FlagEntryBuilder extends mvy<FlagEntry> {
    FlagEntryBuilder() {
        super(FlagEntry.defaultInstance);
    }

    public void addPath(String name) {
        copyOnWrite();
        FlagEntry entry = (FlagEntry) instance;
        name.getClass();
        if (!entry.names.isModifiable()) {
            entry.names = mwd.mutableCopy(entry.names);
        }
        entry.names.add(name);
    }
}
