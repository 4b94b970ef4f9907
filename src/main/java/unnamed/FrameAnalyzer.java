/*
 * Feeds each CameraX analysis image to a FrameConsumer and waits for processing to finish before
 * returning. CameraXImpl.ANALYSIS_LOCK lets one frame through at a time, frames arriving after the
 * camera is closed are skipped, and the image is closed in finally on every path.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class FrameAnalyzer implements ajo {
    public final CameraXImpl camera;
    public final FrameConsumer frameConsumer;

    public FrameAnalyzer(CameraXImpl paramCameraXImpl, FrameConsumer paramAccountListener) {
        this.camera = paramCameraXImpl;
        this.frameConsumer = paramAccountListener;
    }

    @Override
    public final void a(akp image) {
        CameraXImpl localcameraXImpl = this.camera;
        FrameConsumer fr = this.frameConsumer;
        synchronized (CameraXImpl.ANALYSIS_LOCK) {
            try {
                if (!localcameraXImpl.isClosed()) {
                    Strings.awaitDone(fr.processFrame(image.d()));
                }
            } catch (ExecutionException e) {
                CameraXImpl.LOG.f().h(e).
                        i("com/google/android/flutter/plugins/camera/CameraXImpl", "startImageAnalysis", 330, "CameraXImpl.java")
                        .w("%s: %s", "flutterCameraX", "Fail on processing frames");
            } finally {
                image.close();
            }
        }
    }
}
