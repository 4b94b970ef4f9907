package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Suspend blocks that clear media cache entries; caseId picks the body. Cases 0 and 1 delete the
 * key's entry from the MediaCache they are invoked on; case 3 empties the loader's cache.
 */
public final class ClearCacheCoroutine extends CoroutineImpl implements Function2<Object, Object, Object> {
    private final int caseId;
    private final Object captured;
    private Object receiver;

    public ClearCacheCoroutine(CacheKey key, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        captured = key;
    }

    /** The array is ignored; it only sets this overload apart, and case 1 selects it. */
    public ClearCacheCoroutine(CacheKey key, Continuation continuation, int caseId, byte[] unused) {
        this(key, continuation, caseId);
    }

    public ClearCacheCoroutine(ImageLoaderImpl loader, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        captured = loader;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ClearCacheCoroutine result = caseId == 3
                ? new ClearCacheCoroutine((ImageLoaderImpl) captured, continuation, caseId)
                : new ClearCacheCoroutine((CacheKey) captured, continuation, caseId);
        result.receiver = value;
        return result;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ClearCacheCoroutine) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        switch (caseId) {
            case 0:
            case 1:
                return ((MediaCache) receiver).remove(((CacheKey) captured).name);
            default:
                ((ImageLoaderImpl) captured).getMediaCache().clear();
                return Unit.INSTANCE;
        }
    }
}
