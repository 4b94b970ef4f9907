/*
 * Runs as a state machine keyed by label. State 0 normalizes the request and starts the
 * one-at-a-time fetch, state 1 resumes after that fetch, and state 2 returns the decoded result.
 * Any fetch outcome other than SuccessResult2 is returned as it is, and no decode is done. create
 * copies the constructor arguments into a fresh instance, and invoke runs that instance from state
 * 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * ImageLoaderImpl.fetchImage's block: brings the image into the media cache (one download per
 * request at a time) and decodes it at the requested size. A failed download is the result.
 */
public final class FetchCoroutine extends CoroutineImpl implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the fetch, 1 while fetchOnce is suspended, 2 while loadFromCache is
     * suspended.
     */
    int label;
    private final String account;
    private final String url;
    private final int width;
    private final int height;
    private final boolean useAuth;
    private final boolean allowDiskCache;
    private final ImageLoaderImpl loader;
    /**
     * Set in state 0 and read again before the decode, so the cache load uses the same normalized
     * request as the fetch.
     */
    private ImageRequest request;

    public FetchCoroutine(String account, String url, int width, int height, boolean useAuth, boolean allowDiskCache, ImageLoaderImpl loader, Continuation continuation) {
        super(2, continuation);
        this.account = account;
        this.url = url;
        this.width = width;
        this.height = height;
        this.useAuth = useAuth;
        this.allowDiskCache = allowDiskCache;
        this.loader = loader;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FetchCoroutine(account, url, width, height, useAuth, allowDiskCache, loader, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FetchCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                // On the first run result is Unit; this rethrows only if a failure was passed in.
                ResultUtils.throwOnFailure(result);
                request = loader.normalizeRequest(new ImageRequest(url, account, width, height, useAuth, allowDiskCache));
                label = 1;
                result = loader.fetchOnce(request, this);
                // label is already 1 here, so when the fetch finishes the coroutine resumes in
                // case 1 with its outcome.
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            case 2:
                ResultUtils.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Both the direct and the resumed fetch outcome reach this check; only a success goes on
        // to decoding.
        if (!(result instanceof SuccessResult2)) {
            return result;
        }
        // label is set before the call, so a suspension inside loadFromCache resumes in case 2,
        // which returns the decoded value.
        label = 2;
        return loader.loadFromCache(request, width, height, this);
    }
}
