package unnamed;

import androidx.lifecycle.LifecycleOwner;
import io.flutter.plugin.common.MethodChannel;

/**
 * Binds a CameraXImpl to the camera provider once it is ready; the open call is answered by the
 * camera state observer when the camera opens.
 */
final class CameraProviderCallback implements klu {
    private final CameraXImpl camera;
    private final MethodChannel.Result result;

    CameraProviderCallback(CameraXImpl camera, MethodChannel.Result result, int kind) {
        this.camera = camera;
        this.result = result;
    }

    @Override
    public void a(Throwable throwable) {
        CameraXImpl.postError(result, "Fail on getting camera provider", throwable);
    }

    @Override
    public void b(Object value) {
        synchronized (CameraXImpl.LOCK) {
            camera.camera = (awh) value;
            camera.camera.c();
            camera.boundCamera = camera.camera.a((LifecycleOwner) camera.activity, camera.cameraSelector,
                    camera.previewUseCase, camera.imageCaptureUseCase, camera.imageAnalysisUseCase);
            camera.cameraCallback = new CameraStateObserver(camera, result);
            camera.boundCamera.b().h().g(camera.activity, camera.cameraCallback);
        }
    }
}
