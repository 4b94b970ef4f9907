package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a new ImageValidatorPlugin on every provide().
 */
public final class ImageValidatorPluginProvider implements ComponentHolder2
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
    public final ImageValidatorPlugin provide() {
        // The validator holder must yield a Function1 and the scope holder must be a
        // CoroutineScopeProvider, or the casts throw.
        return new ImageValidatorPlugin((Function1)this.validatorProvider.provide(), ((CoroutineScopeProvider)this.scopeProvider).getData(), (CoroutineDispatcher)this.contextProvider.provide());
    }
}
