/*
 * Stand-in for media3's TrackGroup (the media library): the formats of one track.
 */
package unnamed;

public final class TrackGroup {
    private final Format[] formats;

    TrackGroup(Format... formats) {
        this.formats = formats;
    }

    public Format formatAt(int index) {
        return formats[index];
    }
}
