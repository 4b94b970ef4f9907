/*
 * Stand-in for media3's sample info (the media library): one sample's time, size and flags, as
 * Android's MediaCodec.BufferInfo holds them.
 */
package unnamed;

public final class SampleInfo {
    public final long presentationTimeUs;
    public final int size;
    public final int flags;

    public SampleInfo(long presentationTimeUs, int size, int flags) {
        this.presentationTimeUs = presentationTimeUs;
        this.size = size;
        this.flags = flags;
    }
}
