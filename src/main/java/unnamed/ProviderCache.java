package unnamed;

/**
 * Provides its source's value, computed on the first call and kept for every later one.
 */
public final class ProviderCache implements ComponentHolder2 {
    private ComponentHolder2 source;
    private volatile Object value;
    private volatile boolean computed;

    ProviderCache(ComponentHolder2 source) {
        this.source = source;
    }

    public Object get() {
        if (!computed) {
            synchronized (this) {
                if (!computed) {
                    value = source.provide();
                    computed = true;
                    source = null;
                }
            }
        }
        return value;
    }

    @Override
    public Object provide() {
        return get();
    }
}
