/*
 * Builds one coroutine scope from the given context at construction. Both getData and provide
 * return that same field, so every caller of this provider shares a single scope.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Provides one coroutine scope over the given context. */
public final class CoroutineScopeProvider implements ComponentHolder2 {
    private final CoroutineScope scope;

    public CoroutineScopeProvider(CoroutineContext context) {
        this.scope = CoroutineScopeKt.CoroutineScope(context);
    }

    public final CoroutineScope getData() {
        return this.scope;
    }

    @Override
    public final Object provide() {
        return getData();
    }
}
