package unnamed;

import android.net.Uri;

/** Where a load reads from. */
public class StreamSource {
    public final Uri uri;

    public StreamSource(Uri uri) {
        this.uri = uri;
    }
}
