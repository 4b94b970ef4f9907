// Stand-in for media3's MIME type inference of a media item: its content type, else from the uri's extension.
package unnamed;

import android.content.Context;
import android.webkit.MimeTypeMap;

public final class MediaTypes {
    private MediaTypes() {
    }

    public static String getMimeType(Context context, RenderRequest request) {
        String type = context.getContentResolver().getType(request.media.uri);
        if (type != null) {
            return type;
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(request.media.uri.toString());
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }
}
