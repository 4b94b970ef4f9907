// Stand-in for CameraX's video recorder (the maker's library).
package unnamed;

public interface VideoRecorder {
    void stop();
}
