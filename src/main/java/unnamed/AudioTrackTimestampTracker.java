/*
 * Holds an AudioTrack, one reused AudioTimestamp and position counters, which
 * TrackPositionEstimator reads.
 */
package unnamed;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

final class AudioTrackTimestampTracker {
    public final AudioTimestamp audioTimestamp;
    public final AudioTrack audioTrack;
    public long lastPositionUs;
    public long lastRawPosition;
    public long positionUs;
    public long wrapCount;

    public AudioTrackTimestampTracker(AudioTrack audioTrack2) {
        this.audioTrack = audioTrack2;
        this.audioTimestamp = new AudioTimestamp();
    }

    public final long getTimestampMicros() {
        // nanoTime is in nanoseconds, and integer division truncates: 2,500,999 ns becomes 2,500
        // us.
        return this.audioTimestamp.nanoTime / 1000;
    }
}
