/*
 * Stand-in for media3's MediaItem (the media library): a source uri and its clipping range.
 */
package unnamed;

import android.net.Uri;

public final class ClipSource {
    public final Uri uri;
    public final ClipRange clipping;

    ClipSource(Uri uri, ClipRange clipping) {
        this.uri = uri;
        this.clipping = clipping;
    }

    public static ClipSource fromUri(Uri uri) {
        ClipSourceBuilder builder = new ClipSourceBuilder();
        builder.uri = uri;
        return builder.build();
    }
}
