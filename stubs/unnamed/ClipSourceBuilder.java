/*
 * Stand-in for media3's MediaItem.Builder (the media library).
 */
package unnamed;

import android.net.Uri;

public final class ClipSourceBuilder {
    public Uri uri;
    /**
     * Clipping defaults to the whole source.
     */
    private ClipRange clipping = new ClipRange(new ClipRangeBuilder(null, null));

    public void setClipping(ClipRange clipping) {
        this.clipping = clipping;
    }

    public ClipSource build() {
        return new ClipSource(uri, clipping);
    }
}
