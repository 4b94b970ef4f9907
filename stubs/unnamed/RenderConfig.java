// Stand-in for media3's transformer EditedMediaItem: the media, its duration (microseconds) and its frame rate.
package unnamed;

public final class RenderConfig {
    public final RenderRequest request;
    public final long durationUs;
    public final int rate;

    public RenderConfig(RenderRequest request, long durationUs, int rate) {
        this.request = request;
        this.durationUs = durationUs;
        this.rate = rate;
    }
}
