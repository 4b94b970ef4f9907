package unnamed;

import android.content.Context;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/**
 * Reads a video's duration from its metadata (SuspendTask case 9).
 */
public final class VideoExporter {
    private final Context context;

    public VideoExporter(Context context) {
        this.context = context;
    }

    /** The duration of the video at path in milliseconds, or null when its metadata has none. */
    public Long extract(String path) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, CommonUtils.toUri(path));
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? null : Long.valueOf(duration);
        } finally {
            retriever.release();
        }
    }
}
