package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** The image downsizer: its decoding and encoding run on context. */
public final class Downsizer {
    public final CoroutineDispatcher context;

    public Downsizer(CoroutineDispatcher context) {
        this.context = context;
    }
}
