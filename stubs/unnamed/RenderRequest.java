// Stand-in for media3's transformer internals: the media a render is for.
package unnamed;

public final class RenderRequest {
    public final Media media;

    public RenderRequest(Media media) {
        this.media = media;
    }
}
