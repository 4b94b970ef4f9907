// Stand-in for CameraX's Camera2 camera info (obfuscated as ro): one camera of Android's camera
// service, its characteristics, its zoom and its state.
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

public final class ro implements aog {
    private final String id;
    final CameraCharacteristics characteristics;
    private final LiveValue zoomState = new LiveValue();
    private final LiveValue cameraState = new LiveValue();

    ro(String id, CameraCharacteristics characteristics) {
        this.id = id;
        this.characteristics = characteristics;
        Float maxZoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        zoomState.set(new alx(1f, 1f, maxZoom == null ? 1f : maxZoom));
    }

    @Override
    public String l() {
        return id;
    }

    /** The zoom state, an alx. */
    public LiveValue i() {
        return zoomState;
    }

    /** The camera state, an aiy. */
    public LiveValue h() {
        return cameraState;
    }
}
