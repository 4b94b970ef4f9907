// Stand-in for the notifications library: a loader (obfuscated name th): a() its current instance, l(afi) a load of the request that is done at once.
package unnamed;

import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Deferred;

public final class th {
    public th a() {
        return this;
    }

    public Deferred l(afi request) {
        return CompletableDeferredKt.CompletableDeferred(request);
    }
}
