// Stand-in for CameraX camera-pipe's CameraBackends: loads the backend (null when it can't).
package unnamed;

public interface BackendLoader {
    CameraBackend load();
}
