package unnamed;

/** Two configurations handed on together: the primary one and the secondary one. */
public final class ConfigPair {
    public final Object primary;
    public final Object secondary;

    public ConfigPair(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
