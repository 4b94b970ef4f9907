package unnamed;

/**
 * Unchecked error carrying the path of a file that failed to scan.
 */
public final class MediaScanException extends RuntimeException {
   public final String path;

   public MediaScanException(String path) {
      super("Error scanning ".concat(String.valueOf(path)));
      this.path = path;
   }
}
