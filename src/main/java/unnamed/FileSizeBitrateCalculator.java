package unnamed;

/**
 * Holds the logger of the file-size bitrate calculation done in ProcessVideoPrepare.
 */
public final class FileSizeBitrateCalculator {
    public static final kdb LOGGER = kdb.l("com/google/android/flutter/plugins/video_processor/FileSizeBitrateCalculator");

    private FileSizeBitrateCalculator() {
    }
}
