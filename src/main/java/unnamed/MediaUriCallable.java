/*
 * Describes the file through the manager, copies its whole content into memory and returns both as
 * one JSON object.
 */
package unnamed;

import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

import org.json.JSONObject;

/**
 * Reads a picked or captured file for the page: {"name", "mimeType", "data"} with the content in
 * base64. The kind is the source: 6 a video, 7 a picked file, 8 a photo.
 */
public final class MediaUriCallable implements Callable<JSONObject> {
    private final MediaFileManagerImpl manager;
    private final Uri uri;
    private final int kind;

    public MediaUriCallable(MediaFileManagerImpl manager, Uri uri, int kind) {
        this.manager = manager;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public JSONObject call() throws IOException, org.json.JSONException {
        // Any kind other than 6 or 8 counts as a picked file, so its MIME type comes from the
        // provider.
        RequestMediaSource source = kind == 6 ? RequestMediaSource.VIDEO : kind == 8 ? RequestMediaSource.PHOTO : RequestMediaSource.FILES;
        // The id is left empty; only the name and MIME type are used.
        MediaFile file = manager.describe(uri, source, "");
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        // The stream is closed even when reading throws, and a null stream from the resolver
        // becomes an IOException.
        try (InputStream in = manager.context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                content.write(buffer, 0, n);
            }
        }
        // NO_WRAP keeps the base64 on one line; for example, 3 bytes become 4 characters.
        return new JSONObject()
                .put("name", file.name)
                .put("mimeType", file.mimeType)
                .put("data", Base64.encodeToString(content.toByteArray(), Base64.NO_WRAP));
    }
}
