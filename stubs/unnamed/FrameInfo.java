// Stand-in for media3's TimestampIterator of an image: how long it shows (microseconds) at which frame rate.
package unnamed;

public final class FrameInfo {
    public final long durationUs;
    public final float frameRate;

    public FrameInfo(long durationUs, float frameRate) {
        this.durationUs = durationUs;
        this.frameRate = frameRate;
    }
}
