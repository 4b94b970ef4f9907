package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Loads values through a suspending loader, on the caller's coroutine or on its dispatcher, and
 * runs operations against its media cache.
 */
public final class FetchService {
    public final ResponseMapper mapper;
    private final Function2 loader;
    private final CoroutineContext dispatcher;
    private final MediaCache cache;

    /** loader is a suspend function of the keys to load (null for all) that returns a FetchResponse. */
    public FetchService(Function2 loader, ResponseMapper mapper, CoroutineContext dispatcher, MediaCache cache) {
        this.loader = loader;
        this.mapper = mapper;
        this.dispatcher = dispatcher;
        this.cache = cache;
    }

    public CoroutineContext dispatcher() {
        return dispatcher;
    }

    /** Runs block, on the dispatcher when onDispatcher is set. */
    public Object fetch(boolean onDispatcher, Function1 block, Continuation continuation) {
        if (onDispatcher) {
            return CoroutineRunner.run(dispatcher, new LoadAction(this, block, null, null), continuation);
        }
        return block.invoke(continuation);
    }

    /** Loads the values for keys, or all values when keys is null. */
    public Object load(List keys, Continuation continuation) {
        return loader.invoke(keys, continuation);
    }

    /** Runs the suspending operation with this service's media cache as its receiver. */
    public Object execute(Function2 operation, Continuation continuation) {
        return operation.invoke(cache, continuation);
    }
}
