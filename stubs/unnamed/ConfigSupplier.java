package unnamed;

/**
 * Stand-in for the performance-monitoring library's supplier of one kind of metric settings.
 */
public final class ConfigSupplier {
    public final int kind;

    public ConfigSupplier(int kind) {
        this.kind = kind;
    }
}
