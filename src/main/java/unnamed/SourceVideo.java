/*
 * An immutable value describing a source video: its size in bytes, durationUs, width, height and
 * frame rate. equals, hashCode and toString all use these five fields.
 */
package unnamed;

public final class SourceVideo {
  public final long fileSizeBytes;
  public final long durationUs;
  public final int width;
  public final int height;
  public final float frameRate;

  public SourceVideo(long fileSizeBytes, long durationUs, int width, int height, float frameRate) {
    this.fileSizeBytes = fileSizeBytes;
    this.durationUs = durationUs;
    this.width = width;
    this.height = height;
    this.frameRate = frameRate;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SourceVideo)) {
      return false;
    }
    SourceVideo that = (SourceVideo) other;
    return this.fileSizeBytes == that.fileSizeBytes
        && this.durationUs == that.durationUs
        && this.width == that.width
        && this.height == that.height
        && Float.compare(this.frameRate, that.frameRate) == 0;
  }

  @Override
  public String toString() {
    return "SourceVideo(fileSizeBytes=" + this.fileSizeBytes + ", durationUs=" + this.durationUs + ", width=" + this.width + ", height=" + this.height + ", frameRate=" + this.frameRate + ")";
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 31 and adding, and int overflow wraps. For
    // fileSizeBytes 10, durationUs 0, width 2 and height 3, the value runs 10, 310, 9612, 297975
    // before the frame-rate bits are added.
    int result = Long.hashCode(this.fileSizeBytes);
    result = result * 31 + Long.hashCode(this.durationUs);
    result = result * 31 + this.width;
    result = result * 31 + this.height;
    result = result * 31 + Float.floatToIntBits(this.frameRate);
    return result;
  }
}
