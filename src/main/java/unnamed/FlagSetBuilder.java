package unnamed;

import java.util.LinkedHashMap;

/** Builder of a FlagSet: puts flags into the message being built. */
public final class FlagSetBuilder extends mvy<FlagSet> {
    FlagSetBuilder() {
        super(FlagSet.defaultInstance);
    }

    public void putProperty(String key, FlagEntry value) {
        copyOnWrite();
        FlagSet flagSet = (FlagSet) instance;
        key.getClass();
        value.getClass();
        flagSet.flags = new LinkedHashMap(flagSet.flags);
        flagSet.flags.put(key, value);
    }
}
