// Stand-in for CameraX's recording callback (the maker's library).
package unnamed;

public interface RecordingCallback {
    void onResult(Object result);
}
