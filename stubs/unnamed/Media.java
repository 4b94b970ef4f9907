// Stand-in for media3's media item: its DRM scheme data, if any, and its uri.
package unnamed;

import android.net.Uri;

public final class Media {
    public final SchemeData schemeData;
    public final Uri uri;

    public Media(SchemeData schemeData) {
        this(schemeData, null);
    }

    public Media(SchemeData schemeData, Uri uri) {
        this.schemeData = schemeData;
        this.uri = uri;
    }
}
