package unnamed;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;

import java.util.concurrent.Callable;

/**
 * A camera step run on the UI thread. 17: makes the camera's preview texture and the event channel
 * its state goes out on. 18: runs a task and hands its outcome to the waiting thread. 19: the same
 * for a CameraXImpl, whose preview draws into the texture. 6: releases a CameraXImpl's texture.
 */
final class DelegatingTask implements Runnable {
    private final Object first;
    private final Object second;
    private final int kind;

    DelegatingTask(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 17) {
            Camera2Impl camera = (Camera2Impl) first;
            camera.surfaceEntry = camera.textureRegistry.createSurfaceTexture();
            new EventChannel((BinaryMessenger) second, "flutter.io/cameraPlugin/cameraEvents" + camera.surfaceEntry.id())
                    .setStreamHandler(new StreamHandlerAdapter(camera, 1));
            return;
        }
        if (kind == 19) {
            CameraXImpl camera = (CameraXImpl) first;
            camera.surfaceTextureEntry = camera.textureRegistry.createSurfaceTexture();
            new EventChannel((BinaryMessenger) second, "flutter.io/cameraPlugin/cameraEvents" + camera.surfaceTextureEntry.id())
                    .setStreamHandler(new StreamHandlerAdapter(camera, 0));
            camera.previewUseCase.setSurfaceProvider(new PreviewSurfaceCallback(camera));
            return;
        }
        if (kind == 6) {
            CameraXImpl camera = (CameraXImpl) first;
            if (camera.surfaceTextureEntry != null) {
                camera.surfaceTextureEntry.release();
            }
            return;
        }
        UiThreadResult result = (UiThreadResult) first;
        try {
            ((Callable) second).call();
        } catch (Throwable t) {
            result.error = t;
        }
        synchronized (result) {
            UiThreadResult.markReady(result);
            result.notifyAll();
        }
    }
}
