/*
 * Stand-in for media3's MediaItem.ClippingConfiguration (the media library). endMs is
 * Long.MIN_VALUE for the end of the source.
 */
package unnamed;

public final class ClipRange {
    public final long startMs;
    public final long endMs;

    public ClipRange(ClipRangeBuilder builder) {
        this.startMs = builder.startMs;
        this.endMs = builder.endMs;
    }
}
