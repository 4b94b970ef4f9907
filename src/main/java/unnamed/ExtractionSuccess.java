/*
 * Holds the response of a successful frame extraction as one kind of ExtractResult; equality, hash
 * code and text form depend only on that response.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ExtractionSuccess implements ExtractResult {
   public final VideoFrameExtractionResponse response;

   public ExtractionSuccess(VideoFrameExtractionResponse response) {
      this.response = response;
   }

   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         if (other instanceof ExtractionSuccess) {
            ExtractionSuccess that = (ExtractionSuccess)other;
            // Another object matches only when it is an ExtractionSuccess whose response compares
            // equal through Intrinsics.areEqual, which falls back to the response's own equals.
            if (Intrinsics.areEqual(this.response, that.response)) {
               result = true;
               return result;
            }
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public int hashCode() {
      // Delegates to the response, in line with the response-based equality above.
      return this.response.hashCode();
   }

   public String toString() {
      return "Success(response=" + this.response + ")";
   }
}
