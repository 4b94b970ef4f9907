/*
 * Stand-in for media3's MetadataRetriever internals (the media library): prepares the source once
 * with Android's MediaExtractor; preparedFuture then holds its TrackGroupList. Release fails the
 * futures still pending.
 */
package unnamed;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;

import androidx.media3.common.C;

import java.util.ArrayList;
import java.util.List;

public final class MetadataSession {
    public final Object lock = new Object();
    public boolean released;
    public final List<ResultFuture> pendingFutures = new ArrayList<>();
    public final ResultFuture<TrackGroupList> preparedFuture = new ResultFuture<>();
    private final Context context;
    private final Uri uri;
    private boolean preparing;

    MetadataSession(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public void ensurePrepared() {
        synchronized (lock) {
            if (preparing) {
                return;
            }
            preparing = true;
        }
        // Extraction runs at once on the calling thread, unlike media3, which prepares the source
        // on a background playback thread.
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(context, uri, null);
            TrackGroup[] groups = new TrackGroup[extractor.getTrackCount()];
            long durationUs = C.TIME_UNSET;
            for (int i = 0; i < groups.length; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                groups[i] = new TrackGroup(new Format(format));
                if (format.containsKey(MediaFormat.KEY_DURATION)) {
                    durationUs = Math.max(durationUs, format.getLong(MediaFormat.KEY_DURATION));
                }
            }
            preparedFuture.set(new TrackGroupList(groups, durationUs));
        } catch (Exception e) {
            preparedFuture.setException(e);
        } finally {
            extractor.release();
        }
    }

    void release() {
        List<ResultFuture> pending;
        synchronized (lock) {
            if (released) {
                return;
            }
            released = true;
            pending = new ArrayList<>(pendingFutures);
            pendingFutures.clear();
        }
        for (ResultFuture future : pending) {
            future.setException(new IllegalStateException("Retriever is released."));
        }
    }
}
