package unnamed;

/** Reads the secondary configuration of a ConfigPair. */
public final class SecondaryConfigReader {
    public final Object config;

    public SecondaryConfigReader(Object config) {
        this.config = config;
    }
}
