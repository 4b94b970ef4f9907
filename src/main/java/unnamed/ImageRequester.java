package unnamed;

import android.net.Uri;

/** Requests an image by Uri at a size; the future gives a RequestResult. */
public interface ImageRequester {
    ListenableFuture request(Uri uri, int size);
}
