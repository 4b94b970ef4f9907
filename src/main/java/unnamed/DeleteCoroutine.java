package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Suspend block that deletes the entry with its id from the MediaCache it is invoked on. */
public final class DeleteCoroutine extends CoroutineImpl implements Function2<Object, Object, Object> {
    private final String id;
    private MediaCache cache;

    /** kind is the lambda id its caller passes (6); the array only sets this overload apart. */
    public DeleteCoroutine(String id, Continuation continuation, int kind, byte[] unused) {
        super(2, continuation);
        this.id = id;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        DeleteCoroutine result = new DeleteCoroutine(id, continuation, 6, null);
        result.cache = (MediaCache) value;
        return result;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((DeleteCoroutine) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return cache.remove(id);
    }
}
