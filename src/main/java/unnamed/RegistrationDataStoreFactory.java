/*
 * Supplies a new RegistrationDataStoreHolder on each provide call, using the given source wrapped
 * by Providers.lazy as the holder's provider.
 */
package unnamed;

public final class RegistrationDataStoreFactory implements ComponentHolder2 {
    private final ComponentHolder2 providerSource;

    public RegistrationDataStoreFactory(ComponentHolder2 providerSource) {
        this.providerSource = providerSource;
    }

    @Override
    public final RegistrationDataStoreHolder provide() {
        ProviderCache dataStoreProvider = Providers.lazy(providerSource);
        return new RegistrationDataStoreHolder(dataStoreProvider);
    }
}
