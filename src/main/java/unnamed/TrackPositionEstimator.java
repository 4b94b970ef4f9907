/*
 * Estimates audio track playback position in microseconds. It converts the last reported frame
 * position at the track's sample rate, then adds the time since that timestamp, adjusted for
 * playback speed. setState resets the counters for state 0 and picks a sampling interval for each
 * state.
 */
package unnamed;

import android.media.AudioTrack;

final class TrackPositionEstimator {
    public final AccountListener clock;
    public long baseRawPosition;
    public long lastRawPosition;
    private final int sampleRate;
    public int state;
    public final AudioTrackTimestampTracker timestampTracker;
    public long lastTimestampUs;
    public long startTimeUs;
    public long sampleIntervalUs;

    public TrackPositionEstimator(AudioTrack audioTrack, AccountListener clock2) {
        this.timestampTracker = new AudioTrackTimestampTracker(audioTrack);
        // The rate is read once at construction, so every conversion assumes it stays fixed.
        this.sampleRate = audioTrack.getSampleRate();
        this.clock = clock2;
        setState(0);
    }

    public final long getPositionUs(long j, float f) {
        AudioTrackTimestampTracker audioTrackTimestampTracker = this.timestampTracker;
        return computePosition(audioTrackTimestampTracker.lastRawPosition, audioTrackTimestampTracker.getTimestampMicros(), j, f);
    }

    public final long computePosition(long j, long j2, long jUs, float speed) {
        // The frame term is converted at sampleRate (48,000 frames at 48,000 Hz is 1,000,000 us),
        // and the wall time since the timestamp is passed through MediaUtil.scaleDuration with the
        // speed.
        return MediaUtil.samplesToDurationUs(j, this.sampleRate) + MediaUtil.scaleDuration(jUs - j2, speed);
    }

    public final void setState(int i) {
        this.state = i;
        // The interval is 10,000 us for states 0 and 1, 10,000,000 us for states 2 and 3, and
        // 500,000 us for any other state.
        long interval = 10000L;
        if (i != 0) {
            if (i != 1) {
                if (i == 2 || i == 3) {
                    interval = 10000000L;
                } else {
                    interval = 500000L;
                }
            }
        } else {
            // Only state 0 resets the counters: raw positions, lastTimestampUs to its fixed
            // initial value, and startTimeUs to the current System.nanoTime in microseconds.
            this.baseRawPosition = 0;
            this.lastRawPosition = -1L;
            this.lastTimestampUs = -9223372036854775807L;
            this.startTimeUs = System.nanoTime() / 1000;
        }
        this.sampleIntervalUs = interval;
    }
}
