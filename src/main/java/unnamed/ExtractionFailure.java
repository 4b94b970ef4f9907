/*
 * Holds the message of a failed frame extraction as one kind of ExtractResult; equality, hash code
 * and text form depend only on that message.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ExtractionFailure implements ExtractResult {
   public final String message;

   public ExtractionFailure(String message) {
      this.message = message;
   }

   public boolean equals(Object other) {
      boolean result;
      // Anything other than the same instance is equal only if it is an ExtractionFailure whose
      // message matches under Intrinsics.areEqual, which also treats two nulls as equal.
      if (this != other) {
         if (other instanceof ExtractionFailure) {
            ExtractionFailure that = (ExtractionFailure)other;
            if (Intrinsics.areEqual(this.message, that.message)) {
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
      return this.message.hashCode();
   }

   public String toString() {
      // Renders as, for example, Failure(message=timeout).
      return "Failure(message=" + this.message + ")";
   }
}
