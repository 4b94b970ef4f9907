/*
 * Stand-in for media3's MediaItem.ClippingConfiguration.Builder (the media library): a start and
 * end in milliseconds; the end defaults to the end of the source.
 */
package unnamed;

public final class ClipRangeBuilder {
    long startMs;
    long endMs = Long.MIN_VALUE;

    public ClipRangeBuilder(Object unused, Object unused2) {
    }

    public void setStartMs(long startMs) {
        if (startMs < 0) {
            throw new IllegalArgumentException("startMs " + startMs);
        }
        this.startMs = startMs;
    }

    public void setEndMs(long endMs) {
        if (endMs != Long.MIN_VALUE && endMs < 0) {
            throw new IllegalArgumentException("endMs " + endMs);
        }
        this.endMs = endMs;
    }
}
