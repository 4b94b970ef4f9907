/*
 * Wraps the list of frames produced by a frame extraction. VideoMessageCodec writes it as a
 * one-entry list and rebuilds it through setFrames.
 */
package unnamed;

import java.util.List;

public final class VideoFrameExtractionResponse {
   public List frames;

   public VideoFrameExtractionResponse() {
   }

   public VideoFrameExtractionResponse(int i) {
   }

   /**
    * Rejects null with an IllegalStateException that names the field; assigning the public field
    * directly skips this check.
    */
   public void setFrames(List frames) {
      if (frames == null) {
         throw new IllegalStateException("Nonnull field \"frames\" is null.");
      } else {
         this.frames = frames;
      }
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && this.getClass() == o.getClass()) {
         VideoFrameExtractionResponse that = (VideoFrameExtractionResponse)o;
         // Equality depends only on frames, compared with CommonUtils.deepEquals.
         return CommonUtils.deepEquals(this.frames, that.frames);
      } else {
         return false;
      }
   }

   public int hashCode() {
      Object[] values = new Object[]{this.getClass(), this.frames};
      return CommonUtils.deepHashCode(values);
   }

   public String toString() {
      return "VideoFrameExtractionResponse{frames=" + this.frames + "}";
   }
}
