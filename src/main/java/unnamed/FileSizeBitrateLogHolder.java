/*
 * Holds one static Logger2, created when the class is first loaded and shared by its callers.
 */
package unnamed;

public final class FileSizeBitrateLogHolder {
  public static final Logger2 LOGGER = Logger2.getLogger("com/google/android/flutter/plugins/video_processor/FileSizeBitrateCalculator");
}
