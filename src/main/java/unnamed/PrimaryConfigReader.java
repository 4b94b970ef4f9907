package unnamed;

/** Reads the primary configuration of a ConfigPair. */
public final class PrimaryConfigReader {
    public final Object config;

    public PrimaryConfigReader(Object config) {
        this.config = config;
    }
}
