// Stand-in for ML Kit's FaceDetectorOptions (the maker's library, named FaceDetectorConfig by its
// callers): the default face detector options.
package unnamed;

public final class FaceDetectorConfig {
    public FaceDetectorConfig() {
    }
}
