/*
 * Carries the parameters of a trim request. VideoMessageCodec writes its five fields as a list in
 * declaration order, and when reading it rejects a null in any of them.
 */
package unnamed;

public final class VideoTrimRequest {
   public String inputPath;
   public String outputPath;
   public Long startTimeMs;
   public Long endTimeMs;
   public Boolean forceExactDuration;

   public VideoTrimRequest() {
   }

   /**
    * Leaves all fields null for the codec to fill.
    */
   public VideoTrimRequest(int i) {
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && this.getClass() == o.getClass()) {
         VideoTrimRequest that = (VideoTrimRequest)o;
         // Equal only to an object of the same class whose five fields all match under
         // CommonUtils.deepEquals.
         return CommonUtils.deepEquals(this.inputPath, that.inputPath) && CommonUtils.deepEquals(this.outputPath, that.outputPath) && CommonUtils.deepEquals(this.startTimeMs, that.startTimeMs) && CommonUtils.deepEquals(this.endTimeMs, that.endTimeMs) && CommonUtils.deepEquals(this.forceExactDuration, that.forceExactDuration);
      } else {
         return false;
      }
   }

   public int hashCode() {
      // The class object is hashed along with every field that equals compares.
      Object[] values = new Object[]{this.getClass(), this.inputPath, this.outputPath, this.startTimeMs, this.endTimeMs, this.forceExactDuration};
      return CommonUtils.deepHashCode(values);
   }

   public String toString() {
      return "VideoTrimRequest{inputPath=" + this.inputPath + ", outputPath=" + this.outputPath + ", startTimeMs=" + this.startTimeMs + ", endTimeMs=" + this.endTimeMs + ", forceExactDuration=" + this.forceExactDuration + "}";
   }
}
