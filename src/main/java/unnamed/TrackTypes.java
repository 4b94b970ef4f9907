package unnamed;

import java.util.Set;

/**
 * Track types: 1 audio, 2 video.
 */
public final class TrackTypes {
    /** The types a set of tracks may hold. */
    public static final Set<Integer> ALLOWED = Set.of(1, 2);

    private TrackTypes() {
    }
}
