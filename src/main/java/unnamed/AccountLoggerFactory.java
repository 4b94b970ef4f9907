/*
 * Builds a new ServiceHelper on each get call, wrapping the held source with Providers.memoize and
 * passing null as the second argument.
 */
package unnamed;

public final class AccountLoggerFactory implements PluginProvider {
    private final ComponentHolder2 source;

    public AccountLoggerFactory(ComponentHolder2 source) {
        this.source = source;
    }

    @Override
    public final ServiceHelper get() {
        ProviderCache cached_source = Providers.memoize(source);
        return new ServiceHelper(cached_source, null);
    }
}
