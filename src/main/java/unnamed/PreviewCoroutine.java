/*
 * A two-step suspending state machine: at label 0 it builds and normalizes an image request and
 * starts the cache load, and at label 1 it receives the load's result and returns it. label
 * records which step to resume at, so the same instance must be resumed after loadFromCache
 * suspends.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * ImageLoaderImpl.fetchPreview's block: decodes the image at the requested size from the media
 * cache only, with no download; an image not cached yet is a failure.
 */
public final class PreviewCoroutine extends CoroutineImpl implements Function2<Object, Object, Object> {
    int label;
    private final String account;
    private final String url;
    private final int width;
    private final int height;
    private final ImageLoaderImpl loader;

    public PreviewCoroutine(String account, String url, int width, int height, ImageLoaderImpl loader, Continuation continuation) {
        super(2, continuation);
        this.account = account;
        this.url = url;
        this.width = width;
        this.height = height;
        this.loader = loader;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PreviewCoroutine(account, url, width, height, loader, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PreviewCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                // Both flags are passed as false. normalizeRequest may change the request, but
                // loadFromCache still gets the original width and height.
                ImageRequest request = loader.normalizeRequest(new ImageRequest(url, account, width, height, false, false));
                // label is set before the call, so if loadFromCache suspends, the resume enters
                // case 1 with its result.
                label = 1;
                return loader.loadFromCache(request, width, height, this);
            case 1:
                // A failure from loadFromCache is rethrown here; otherwise its value becomes the
                // coroutine's result.
                ResultUtils.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
