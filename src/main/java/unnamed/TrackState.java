/*
 * Per-track record pairing a Format and track id with mutable fields for sample count, bytes,
 * duration and last timestamp.
 */
package unnamed;

final class TrackState {
    public long lastTimestamp;
    public final Format format;
    public long durationUs;
    public int sampleCount;
    public long bytesWritten;
    public final int trackId;

    public TrackState(Format format, int trackId) {
        this.format = format;
        this.trackId = trackId;
    }
}
