package unnamed;

/**
 * Builds a new ImageValidatorPlugin on every get().
 */
public final class ImageValidatorPluginProvider implements Provider
{
    private final ComponentHolder2 contextProvider;
    private final ComponentHolder2 scopeProvider;
    private final ComponentHolder2 validatorProvider;
    
    public ImageValidatorPluginProvider(final ComponentHolder2 validatorProvider, final ComponentHolder2 scopeProvider, final ComponentHolder2 contextProvider) {
        this.validatorProvider = validatorProvider;
        this.scopeProvider = scopeProvider;
        this.contextProvider = contextProvider;
    }
    
    @Override
    public final ImageValidatorPlugin get() {
        // The validator holder must yield a Function1 and the scope holder must be a Providers, or
        // the casts throw.
        return new ImageValidatorPlugin((Function1)this.validatorProvider.get(), ((Providers)this.scopeProvider).getData(), (CoroutineDispatcher)this.contextProvider.get());
    }
}
