/*
 * Drives FetchCoroutine to completion on the calling thread and turns its ImageResult into a plain
 * Callable outcome.
 */
package unnamed;

import java.util.concurrent.Callable;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * ImageLoaderImpl.displayImage's background task: loads the image at the view's size and gives
 * its Bitmap, or throws the loading failure.
 */
public final class FetchTask implements Callable<Object> {
    private final ImageLoaderImpl loader;
    private final ImageRequest request;
    private final String url;
    private final int width;
    private final int height;

    public FetchTask(ImageLoaderImpl loader, ImageRequest request, String url, int width, int height) {
        this.loader = loader;
        this.request = request;
        this.url = url;
        this.width = width;
        this.height = height;
    }

    @Override
    public Object call() throws Exception {
        // runBlocking holds the calling thread until both fetch and decode finish. Account, auth
        // and disk-cache flags come from request, while url and size come from this task's own
        // fields.
        ImageResult result = (ImageResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new FetchCoroutine(request.account, url, width, height, request.useAuth, request.allowDiskCache, loader, null));
        Throwable failure = result.failure();
        // A failure becomes an Exception that names the url and keeps the original error as its
        // cause, so the task fails with it.
        if (failure != null) {
            throw new Exception("Failed to load image " + url, failure);
        }
        return result.getValue();
    }
}
