package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.util.concurrent.Executor;

/** Keeps requestMedia's captured files in the app's cache; its executor does the file work off the main thread. */
public final class MediaFileManagerImpl implements MediaFileManager {
    final Context context;
    public final TaskExecutor executor;

    public MediaFileManagerImpl(Context context, Executor executor) {
        this.context = context;
        this.executor = FutureCallbacks.listeningDecorator(executor);
    }

    @Override
    public ListenableFuture createFile(String prefix, String suffix) {
        return executor.submit(() -> {
            File dir = new File(context.getCacheDir(), "microapp_media");
            dir.mkdirs();
            return Uri.fromFile(File.createTempFile(prefix, suffix, dir));
        });
    }

    /**
     * A file's name and MIME type: a photo is image/jpeg and a video video/mp4 (as captured), a
     * picked file's type is its provider's.
     */
    MediaFile describe(Uri uri, RequestMediaSource source, String id) {
        String name = uri.getLastPathSegment();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                name = cursor.getString(0);
            }
        }
        String mimeType = source == RequestMediaSource.PHOTO ? "image/jpeg"
                : source == RequestMediaSource.VIDEO ? "video/mp4" : context.getContentResolver().getType(uri);
        mvy builder = MediaFile.DEFAULT_INSTANCE.newBuilder();
        MediaFile file = (MediaFile) builder.instance;
        file.id = id;
        file.uri = uri.toString();
        file.name = name == null ? "" : name;
        file.mimeType = mimeType == null ? "application/octet-stream" : mimeType;
        return (MediaFile) builder.build();
    }
}
