// Stand-in for media3's DRM request: the media it is for.
package unnamed;

public final class MediaRequest {
    public final Media media;

    public MediaRequest(Media media) {
        this.media = media;
    }
}
