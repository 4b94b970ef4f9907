package unnamed;

/**
 * Wraps DI providers so that their value is computed once, when first asked for.
 */
public final class Providers {
    private Providers() {
    }

    public static ProviderCache lazy(ComponentHolder2 source) {
        return source instanceof ProviderCache ? (ProviderCache) source : new ProviderCache(source);
    }
}
