// Stand-in for media3's AudioAttributes (the media library): the audio attributes of a playback, the default ones.
package unnamed;

public final class PlaybackAttributes {
    public static final PlaybackAttributes DEFAULT = new PlaybackAttributes();

    private PlaybackAttributes() {
    }
}
