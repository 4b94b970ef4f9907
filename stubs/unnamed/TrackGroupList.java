/*
 * Stand-in for media3's TrackGroupArray (the media library): the track groups of a source, and
 * the source's duration in microseconds (C.TIME_UNSET when unknown).
 */
package unnamed;

public final class TrackGroupList {
    public final int length;
    private final TrackGroup[] groups;
    final long durationUs;

    TrackGroupList(TrackGroup[] groups, long durationUs) {
        this.groups = groups;
        this.length = groups.length;
        this.durationUs = durationUs;
    }

    public TrackGroup groupAt(int index) {
        return groups[index];
    }
}
