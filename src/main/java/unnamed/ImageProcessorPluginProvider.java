package unnamed;

/**
 * Builds a new ImageProcessorPlugin on every get().
 */
public final class ImageProcessorPluginProvider implements Provider
{
    private final ComponentHolder2 contextProvider;
    private final ComponentHolder2 downsizerProvider;
    private final ComponentHolder2 scopeProvider;
    
    public ImageProcessorPluginProvider(final ComponentHolder2 downsizerProvider, final ComponentHolder2 scopeProvider, final ComponentHolder2 contextProvider) {
        this.downsizerProvider = downsizerProvider;
        this.scopeProvider = scopeProvider;
        this.contextProvider = contextProvider;
    }
    
    @Override
    public final ImageProcessorPlugin get() {
        // The holders are cast to DownsizerFactory and Providers, so other holder types throw
        // ClassCastException.
        return new ImageProcessorPlugin(((DownsizerFactory)this.downsizerProvider).get(), ((Providers)this.scopeProvider).getData(), (CoroutineDispatcher)this.contextProvider.get());
    }
}
