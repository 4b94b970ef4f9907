/*
 * Lists export error kinds, each with an integer code equal to its declaration position; the codec
 * relies on this when decoding.
 */
package unnamed;

public enum VideoExportError {
   EXPORT_ERROR(0),
   EXPORT_FAILED(1),
   EXPORT_CANCELLED(2),
   EXPORT_UNKNOWN(3);

   final int value;

   private VideoExportError(int value) {
      this.value = value;
   }
}
