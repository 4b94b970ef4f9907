// Stand-in for CameraX camera-pipe's CameraBackend: here only its camera id store.
package unnamed;

public final class CameraBackend {
    public final Object cameraIdStore;

    public CameraBackend(Object cameraIdStore) {
        this.cameraIdStore = cameraIdStore;
    }
}
