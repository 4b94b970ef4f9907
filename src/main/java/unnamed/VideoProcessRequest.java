/*
 * Carries the parameters of a video processing request. VideoMessageCodec writes and reads its
 * nine fields as a list in declaration order. Equality, hashing and text form each cover all nine
 * fields.
 */
package unnamed;

public final class VideoProcessRequest {
   public String inputPath;
   public String outputPath;
   /**
    * After decoding, startTimeMs, endTimeMs, maxShortSide and maxFileSizeBytes may be null; the
    * codec rejects null in the other fields.
    */
   public Long startTimeMs;
   public Long endTimeMs;
   public Long maxShortSide;
   public Boolean forceExactDuration;
   public Boolean stripAudio;
   public IosFileProtection iosFileProtection;
   public Long maxFileSizeBytes;

   public VideoProcessRequest() {
   }

   /**
    * Leaves every field null; the codec calls it and then sets the fields one by one.
    */
   public VideoProcessRequest(int i) {
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && this.getClass() == o.getClass()) {
         VideoProcessRequest that = (VideoProcessRequest)o;
         // Objects of the same class are equal when every field pair matches under
         // CommonUtils.deepEquals, checked in declaration order and stopping at the first
         // mismatch.
         return CommonUtils.deepEquals(this.inputPath, that.inputPath) && CommonUtils.deepEquals(this.outputPath, that.outputPath) && CommonUtils.deepEquals(this.startTimeMs, that.startTimeMs) && CommonUtils.deepEquals(this.endTimeMs, that.endTimeMs) && CommonUtils.deepEquals(this.maxShortSide, that.maxShortSide) && CommonUtils.deepEquals(this.forceExactDuration, that.forceExactDuration) && CommonUtils.deepEquals(this.stripAudio, that.stripAudio) && CommonUtils.deepEquals(this.iosFileProtection, that.iosFileProtection) && CommonUtils.deepEquals(this.maxFileSizeBytes, that.maxFileSizeBytes);
      } else {
         return false;
      }
   }

   public int hashCode() {
      // The class object is hashed along with the fields, mirroring the getClass test in equals.
      Object[] values = new Object[]{this.getClass(), this.inputPath, this.outputPath, this.startTimeMs, this.endTimeMs, this.maxShortSide, this.forceExactDuration, this.stripAudio, this.iosFileProtection, this.maxFileSizeBytes};
      return CommonUtils.deepHashCode(values);
   }

   public String toString() {
      return "VideoProcessRequest{inputPath=" + this.inputPath + ", outputPath=" + this.outputPath + ", startTimeMs=" + this.startTimeMs + ", endTimeMs=" + this.endTimeMs + ", maxShortSide=" + this.maxShortSide + ", forceExactDuration=" + this.forceExactDuration + ", stripAudio=" + this.stripAudio + ", iosFileProtection=" + this.iosFileProtection + ", maxFileSizeBytes=" + this.maxFileSizeBytes + "}";
   }
}
