/*
 * Carries a frame-extraction request: the input path, an array of timestamps and three numeric
 * options. VideoMessageCodec writes the five fields as a list in declaration order. When reading,
 * it allows only maxShortSide to be null.
 */
package unnamed;

import java.util.Arrays;

public final class VideoFrameExtractionRequest {
   public String inputPath;
   public long[] timestampsMs;
   public Long maxShortSide;
   public Long jpegQuality;
   public Long toleranceMs;

   public VideoFrameExtractionRequest() {
   }

   /**
    * Leaves all fields null; the codec calls it and then fills the fields.
    */
   public VideoFrameExtractionRequest(int i) {
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && this.getClass() == o.getClass()) {
         VideoFrameExtractionRequest that = (VideoFrameExtractionRequest)o;
         return CommonUtils.deepEquals(this.inputPath, that.inputPath) && CommonUtils.deepEquals(this.timestampsMs, that.timestampsMs) && CommonUtils.deepEquals(this.maxShortSide, that.maxShortSide) && CommonUtils.deepEquals(this.jpegQuality, that.jpegQuality) && CommonUtils.deepEquals(this.toleranceMs, that.toleranceMs);
      } else {
         return false;
      }
   }

   public int hashCode() {
      // The class object is hashed along with the fields, mirroring the getClass test in equals.
      Object[] values = new Object[]{this.getClass(), this.inputPath, this.timestampsMs, this.maxShortSide, this.jpegQuality, this.toleranceMs};
      return CommonUtils.deepHashCode(values);
   }

   public String toString() {
      // Arrays.toString prints the timestamps themselves, such as [0, 500, 1000], rather than the
      // array's identity.
      return "VideoFrameExtractionRequest{inputPath=" + this.inputPath + ", timestampsMs=" + Arrays.toString(this.timestampsMs) + ", maxShortSide=" + this.maxShortSide + ", jpegQuality=" + this.jpegQuality + ", toleranceMs=" + this.toleranceMs + "}";
   }
}
