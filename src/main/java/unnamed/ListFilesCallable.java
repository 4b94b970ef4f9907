/*
 * Turns the picked URIs into MediaFile descriptions through the manager, one per URI, in the same
 * order.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

/** Describes the files picked at once, each with a new id, for the pending list. */
public final class ListFilesCallable implements Callable<List<MediaFile>> {
    private final MediaFileManagerImpl manager;
    private final List uris;
    private final RequestMediaSource source;

    public ListFilesCallable(MediaFileManagerImpl manager, List uris, RequestMediaSource source) {
        this.manager = manager;
        this.uris = uris;
        this.source = source;
    }

    @Override
    public List<MediaFile> call() {
        List<MediaFile> files = new ArrayList<>();
        for (Object uri : uris) {
            // Each file gets a fresh random UUID string as its id, so the same URI picked twice
            // yields two entries with different ids. An element that is not a Uri throws
            // ClassCastException.
            files.add(manager.describe((Uri) uri, source, UUID.randomUUID().toString()));
        }
        return files;
    }
}
