// Stand-in for the notifications library's account syncer: the provider of its account token provider.
package unnamed;

public final class GnpAccountSyncer {
    public final ProviderCache tokenProvider;

    public GnpAccountSyncer(ProviderCache tokenProvider) {
        this.tokenProvider = tokenProvider;
    }
}
