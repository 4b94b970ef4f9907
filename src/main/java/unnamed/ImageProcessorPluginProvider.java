package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a new ImageProcessorPlugin on every provide().
 */
public final class ImageProcessorPluginProvider implements ComponentHolder2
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
    public final ImageProcessorPlugin provide() {
        // The holders are cast to DownsizerFactory and CoroutineScopeProvider, so other holder
        // types throw ClassCastException.
        return new ImageProcessorPlugin(((DownsizerFactory)this.downsizerProvider).get(), ((CoroutineScopeProvider)this.scopeProvider).getData(), (CoroutineDispatcher)this.contextProvider.provide());
    }
}
